/*
 * Binds the include_sc_status_review_false_new layout, whose binding carries only the LinearLayout
 * root and no child fields. Either inflate overload creates the view tree and passes it to bind,
 * which wraps the root without any id search.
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

public final class IncludeScStatusReviewFalseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusReviewFalseNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusReviewFalseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusReviewFalseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the new root rather than parent; the attach step is
    // then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_review_false_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewFalseNewBinding bind(@NonNull View rootView) {
    // Null input ends here with a NullPointerException whose message is rootView. A root of any
    // type other than LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusReviewFalseNewBinding((LinearLayout) rootView);
  }
}
