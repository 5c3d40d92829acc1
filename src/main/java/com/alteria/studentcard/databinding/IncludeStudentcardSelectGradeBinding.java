/*
 * Binds the include_studentcard_select_grade layout, whose root view is itself the Toolbar.
 * inflate builds the view tree and hands it to bind, and bind returns a binding in which getRoot
 * and toolbar both refer to that same Toolbar.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code include_studentcard_select_grade.xml}.
 */
public final class IncludeStudentcardSelectGradeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncludeStudentcardSelectGradeBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardGradeToolbar) {
    this.rootView = rootView;
    this.toolbar = studentcardGradeToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudentcardSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudentcardSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent; the layout root is added by
    // hand afterwards, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_studentcard_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardSelectGradeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the toolbar; a root of any other class fails
    // here with ClassCastException.
    Toolbar studentcardGradeToolbar = (Toolbar) rootView;

    return new IncludeStudentcardSelectGradeBinding((Toolbar) rootView, studentcardGradeToolbar);
  }
}
