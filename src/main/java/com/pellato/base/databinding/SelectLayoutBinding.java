/*
 * Binds select_layout, a FrameLayout root that is exposed both through getRoot and as backLayout.
 * bind resolves no child views; it rejects a null root and casts it.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class SelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Always refers to the root, because bind passes the same cast view for both fields.
   */
  @NonNull
  public final FrameLayout backLayout;

  private SelectLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backLayout) {
    this.root = rootView;
    this.backLayout = backLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Attaching, when requested, happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check keeps a binding from being built with
    // null root and backLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A select_layout root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout backLayout = (FrameLayout) rootView;
    return new SelectLayoutBinding((FrameLayout) rootView, backLayout);
  }
}
