/*
 * Binds the include_sc_status_apply2 layout, exposing only its LinearLayout root and no child
 * views. inflate builds the hierarchy and bind wraps the root without any id lookups.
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

public final class IncludeScStatusApply2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusApply2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusApply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_apply2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusApply2Binding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is rejected here with the message
    // rootView. A non-LinearLayout root instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusApply2Binding((LinearLayout) rootView);
  }
}
