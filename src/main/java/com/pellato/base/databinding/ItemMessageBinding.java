/*
 * Binds the item_message layout. bind resolves four required children by id under a LinearLayout
 * root: the content, time and title TextViews and the recycleView_photo RecyclerView. Lookups run
 * in a fixed order and stop at the first missing view, which is reported by its resource name in a
 * NullPointerException.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recycleViewPhoto;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RecyclerView recycleViewPhoto, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.recycleViewPhoto = recycleViewPhoto;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the method can return the item root. A parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the code after the labeled block can name the missing view.
    // For example, if recycleView_photo is absent, the break happens after id was set to it, and
    // time and title are never checked.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycleView_photo;
      RecyclerView recycleViewPhoto = rootView.findViewById(id);
      if (recycleViewPhoto == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMessageBinding((LinearLayout) rootView, content, recycleViewPhoto, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
