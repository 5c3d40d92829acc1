/*
 * Wraps the root of the activate-false fragment layout, which has no child views to bind. inflate
 * builds the view tree from that layout and passes the root to bind; bind only checks it and
 * stores it as a LinearLayout.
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

public final class FragmentActivateFalseBinding implements ViewBinding {
  /**
   * The layout's root and the only view this binding holds; it is set once by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentActivateFalseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateFalseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case checked; it throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentActivateFalseBinding((LinearLayout) rootView);
  }
}
