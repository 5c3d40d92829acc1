/*
 * Holds the include_sc_status_pay layout, whose LinearLayout root is the only view kept. inflate
 * builds the tree, attaches it to a parent if asked, then passes it to bind. bind validates the
 * root and wraps it.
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
    // Passing the parent lets the inflater set layout params without attaching. Attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusPayBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root throws a NullPointerException
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException is
    // thrown.
    return new IncludeScStatusPayBinding((LinearLayout) rootView);
  }
}
