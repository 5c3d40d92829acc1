/*
 * Binds the include_sc_status_pay_new layout and exposes nothing but its LinearLayout root.
 * inflate creates the views and bind wraps the root without searching for any child ids.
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

public final class IncludeScStatusPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusPayNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root rather than parent.
    // Attaching happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_sc_status_pay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusPayNewBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView. The cast after it throws ClassCastException for any
    // root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusPayNewBinding((LinearLayout) rootView);
  }
}
