/*
 * Binds the include_sc_status_review_false layout, holding only its LinearLayout root since the
 * binding exposes no child views. The inflate overloads produce the root and bind wraps it without
 * lookups.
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
    // Inflating unattached makes the call return the layout root itself. addView attaches it only
    // when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.include_sc_status_review_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewFalseBinding bind(@NonNull View rootView) {
    // A null root is refused with message rootView. Any non-LinearLayout root causes the cast
    // below to throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusReviewFalseBinding((LinearLayout) rootView);
  }
}
