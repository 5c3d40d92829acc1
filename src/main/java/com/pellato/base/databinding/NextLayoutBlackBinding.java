/*
 * Binds next_layout_black, whose FrameLayout root is exposed both through getRoot and as
 * nextLayout. bind looks up no children and only checks for null and casts the root.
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

public final class NextLayoutBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Always the same object as root, because bind sets both from rootView.
   */
  @NonNull
  public final FrameLayout nextLayout;

  private NextLayoutBlackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nextLayout) {
    this.root = rootView;
    this.nextLayout = nextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NextLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned for binding. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.next_layout_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextLayoutBlackBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView, so this check is what makes a null argument fail instead of
    // producing null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of next_layout_black is not a FrameLayout.
    FrameLayout nextLayout = (FrameLayout) rootView;
    return new NextLayoutBlackBinding((FrameLayout) rootView, nextLayout);
  }
}
