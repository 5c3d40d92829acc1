/*
 * Binds a layout whose root view is a Toolbar with no further children to look up. The inflate
 * overloads inflate it, optionally attach it to a parent, and pass it to bind, which rejects null
 * and casts the root.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeStudentcardProtocolBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView, reached under a toolbar name as well as through getRoot.
   */
  @NonNull
  public final Toolbar studentcardToolbar;

  private IncludeStudentcardProtocolBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardToolbar) {
    this.rootView = rootView;
    this.studentcardToolbar = studentcardToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_studentcard_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardProtocolBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast, because a
    // cast of null alone would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar itself, and a root of any other type throws ClassCastException here.
    Toolbar studentcardToolbar = (Toolbar) rootView;
    return new IncludeStudentcardProtocolBinding((Toolbar) rootView, studentcardToolbar);
  }
}
