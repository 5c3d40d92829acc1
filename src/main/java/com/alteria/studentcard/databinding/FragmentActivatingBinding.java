/*
 * Wraps fragment_activating, which exposes no child views, so the binding is just its LinearLayout
 * root. inflate inflates without attaching, adds the view to parent when attachToParent is true,
 * and then calls bind, which checks only that root.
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

public final class FragmentActivatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentActivatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activating, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatingBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so this check is what keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new FragmentActivatingBinding((LinearLayout) rootView);
  }
}
