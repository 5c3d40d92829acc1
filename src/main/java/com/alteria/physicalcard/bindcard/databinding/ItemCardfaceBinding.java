/*
 * Binds the item_cardface layout, whose FrameLayout root must contain one ImageView with id
 * imageView_cardFace. Callers either inflate through this class or pass an existing view to bind.
 * Either way they get a binding exposing the root and that image view, or a NullPointerException
 * naming the missing id.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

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
    // The root is inflated unattached against parent. addView runs only if attachToParent is true,
    // in which case parent must not be null.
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

      // Casting to FrameLayout throws ClassCastException if bind is given a view whose root is
      // another type.
      return new ItemCardfaceBinding((FrameLayout) rootView, imageViewCardFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
