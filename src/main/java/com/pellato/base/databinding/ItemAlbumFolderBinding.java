/*
 * Binds item_album_folder, a LinearLayout root with two text views, countTextview and
 * nameTextview, and two image views, coverImageview and currentFlagImageview. inflate builds the
 * tree and bind checks the four children in the order count_textview, cover_imageview,
 * current_flag_imageview, name_textview. It throws on the first one absent and otherwise returns a
 * binding whose fields never change.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ItemAlbumFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextview;

  @NonNull
  public final ImageView coverImageview;

  @NonNull
  public final ImageView currentFlagImageview;

  @NonNull
  public final TextView nameTextview;

  private ItemAlbumFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView countTextview,
      @NonNull ImageView coverImageview, @NonNull ImageView currentFlagImageview,
      @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.countTextview = countTextview;
    this.coverImageview = coverImageview;
    this.currentFlagImageview = currentFlagImageview;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the root is not
   * attached.
   */
  @NonNull
  public static ItemAlbumFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from the parent but stays
   * detached; with true, parent must be non-null.
   */
  @NonNull
  public static ItemAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumFolderBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so after a break the missing view can be named.
    int id;
    missingId: {
      id = R.id.count_textview;
      TextView countTextview = rootView.findViewById(id);
      if (countTextview == null) {
        break missingId;
      }

      id = R.id.cover_imageview;
      ImageView coverImageview = rootView.findViewById(id);
      if (coverImageview == null) {
        break missingId;
      }

      id = R.id.current_flag_imageview;
      ImageView currentFlagImageview = rootView.findViewById(id);
      if (currentFlagImageview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = rootView.findViewById(id);
      if (nameTextview == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemAlbumFolderBinding((LinearLayout) rootView, countTextview, coverImageview,
          currentFlagImageview, nameTextview);
    }
    // For example, if count_textview and cover_imageview are found but current_flag_imageview is
    // not, id equals R.id.current_flag_imageview, name_textview is never checked, and the message
    // ends with id/current_flag_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
