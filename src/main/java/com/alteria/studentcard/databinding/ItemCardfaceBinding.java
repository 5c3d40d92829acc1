/*
 * Wraps the views of the item_cardface layout: a FrameLayout root and the one ImageView under it.
 * Both inflate overloads end in bind, which looks the image up by id and throws
 * NullPointerException naming the missing id instead of returning a partial holder.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ItemCardfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCardFace;

  private ItemCardfaceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewCardFace) {
    this.rootView = rootView;
    this.imageViewCardFace = imageViewCardFace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; the view is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cardface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_cardFace;
      ImageView imageViewCardFace = rootView.findViewById(id);
      if (imageViewCardFace == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemCardfaceBinding((FrameLayout) rootView, imageViewCardFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
