/*
 * Holds the views of the item_start layout: a FrameLayout root with an image and three text views,
 * found by the ids director_iv, msg, next and title. inflate builds the layout and hands it to
 * bind. bind checks the ids in that order and throws on the first one it cannot find.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.R;

public final class ItemStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView directorIv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  private ItemStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView directorIv,
      @NonNull TextView msg, @NonNull TextView next, @NonNull TextView title) {
    this.rootView = rootView;
    this.directorIv = directorIv;
    this.msg = msg;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.director_iv;
      ImageView directorIv = rootView.findViewById(id);
      if (directorIv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four children were found, and the cast requires the root to be a FrameLayout or it
      // throws ClassCastException.
      return new ItemStartBinding((FrameLayout) rootView, directorIv, msg, next, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
