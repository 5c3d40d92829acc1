/*
 * Holds the include_sc_status_review_false layout, keeping just its LinearLayout root. inflate
 * builds the tree and, when asked, adds it to a parent, then calls bind. bind rejects a null root
 * and casts it to LinearLayout.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeScStatusReviewFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusReviewFalseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusReviewFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusReviewFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, never to attach. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_sc_status_review_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewFalseBinding bind(@NonNull View rootView) {
    // A null argument stops here with a NullPointerException whose message is "rootView", since
    // the annotation alone does not enforce non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this cast throws a ClassCastException.
    return new IncludeScStatusReviewFalseBinding((LinearLayout) rootView);
  }
}
