/*
 * Wraps the root of the activate-success fragment layout, which has no child views to bind.
 * inflate builds the view tree from that layout and passes its root to bind; bind checks the root
 * and stores it as a LinearLayout.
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

import java.util.Objects;

public final class FragmentActivateSuccessBinding implements ViewBinding {
  /**
   * The layout's root and the only view held here; it is set once in the private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentActivateSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateSuccessBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check on the root is the only validation; a null
    // root throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentActivateSuccessBinding((LinearLayout) rootView);
  }
}
