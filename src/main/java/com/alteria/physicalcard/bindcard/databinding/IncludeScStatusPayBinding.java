/*
 * Binds the include_sc_status_pay layout, keeping only its LinearLayout root because no child
 * views are exposed. Both inflate overloads feed the inflated root to bind, which wraps it
 * directly.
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

public final class IncludeScStatusPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeScStatusPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root depends on passing false here; the attachToParent flag is
    // applied afterwards through addView on a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusPayBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeScStatusPayBinding((LinearLayout) rootView);
  }
}
