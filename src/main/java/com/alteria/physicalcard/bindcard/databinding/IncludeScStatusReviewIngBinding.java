/*
 * Binds the include_sc_status_review_ing layout and keeps only its LinearLayout root, exposing no
 * children. inflate builds the hierarchy and bind wraps the root directly.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeScStatusReviewIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusReviewIngBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusReviewIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusReviewIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching, if requested,
    // is done by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.include_sc_status_review_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewIngBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView. A root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusReviewIngBinding((LinearLayout) rootView);
  }
}
