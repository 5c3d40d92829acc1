/*
 * Wraps the list_empty_view_base layout and exposes only its root, which must be a LinearLayout,
 * because bind looks up no children. inflate creates the view and passes it to bind, which checks
 * for null and then casts.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ListEmptyViewBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ListEmptyViewBaseBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListEmptyViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. Attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.list_empty_view_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyViewBaseBinding bind(@NonNull View rootView) {
    // bind makes no child lookups that would fail on a null view. Casting null succeeds, so
    // without this check a null rootView would give a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of list_empty_view_base is some other view type.
    return new ListEmptyViewBaseBinding((LinearLayout) rootView);
  }
}
