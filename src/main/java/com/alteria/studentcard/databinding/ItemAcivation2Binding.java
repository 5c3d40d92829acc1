/*
 * Binds the item_acivation2 layout, exposing only its ConstraintLayout root, since the binding
 * holds no child views. inflate creates the tree and bind wraps it after a null check and a cast.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code item_acivation2.xml}.
 */
public final class ItemAcivation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAcivation2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcivation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcivation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the ConstraintLayout root; when
    // attachToParent is true it is added to parent separately.
    View root = inflater.inflate(R.layout.item_acivation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcivation2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemAcivation2Binding((ConstraintLayout) rootView);
  }
}
