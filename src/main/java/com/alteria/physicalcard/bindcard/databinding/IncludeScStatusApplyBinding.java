/*
 * Wraps the include_sc_status_apply layout's LinearLayout root in a binding that holds no child
 * references. The inflate overloads create the tree and hand its root to bind, which performs no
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

public final class IncludeScStatusApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusApplyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root; addView then attaches it,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.include_sc_status_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusApplyBinding bind(@NonNull View rootView) {
    // Null is turned into a NullPointerException with the message rootView. A root of another type
    // fails the LinearLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusApplyBinding((LinearLayout) rootView);
  }
}
