/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, only the root itself.
 * The inflate overloads inflate that layout and hand the result to bind, which checks for null and
 * casts.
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

public final class IncludeScStatusUploadTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusUploadTableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusUploadTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusUploadTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params. Attaching is left to the
    // addView call guarded by attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_upload_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusUploadTableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
    return new IncludeScStatusUploadTableBinding((LinearLayout) rootView);
  }
}
