/*
 * Wraps the root of the activating fragment layout, which has no child views to bind. inflate
 * builds the view tree from that layout and passes its root to bind; bind checks the root and
 * keeps it as a LinearLayout.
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

public final class FragmentActivatingBinding implements ViewBinding {
  /**
   * The layout's root and the only view this binding holds; it is set once by the private
   * constructor.
   */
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
    // The parent only provides layout params; the view is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatingBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws NullPointerException with the message
    // rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentActivatingBinding((LinearLayout) rootView);
  }
}
