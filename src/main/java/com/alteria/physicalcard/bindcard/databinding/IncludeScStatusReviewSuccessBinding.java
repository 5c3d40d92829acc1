/*
 * Binds the include_sc_status_review_success layout, exposing only its LinearLayout root and no
 * child views. The inflate overloads create the tree and pass its root to bind, which wraps it
 * without any id lookups.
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

public final class IncludeScStatusReviewSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusReviewSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional attach is
    // done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewSuccessBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView. A root that is not a LinearLayout makes
    // the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusReviewSuccessBinding((LinearLayout) rootView);
  }
}
