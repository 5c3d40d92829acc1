/*
 * Binds the include_studentcard_select_school layout, which consists of a single Toolbar serving
 * as root. The one-argument inflate delegates with no parent, the three-argument form inflates and
 * optionally attaches, and both return through bind.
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
 * A view binding class for the layout {@code include_studentcard_select_school.xml}.
 */
public final class IncludeStudentcardSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncludeStudentcardSelectSchoolBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardSchoolToolbar) {
    this.rootView = rootView;
    this.toolbar = studentcardSchoolToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudentcardSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudentcardSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the Toolbar rather than parent; with a
    // non-null parent the root still picks up layout params generated from it.
    View root = inflater.inflate(R.layout.include_studentcard_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardSelectSchoolBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView before the cast below, which
    // reuses the same object as both root and toolbar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar studentcardSchoolToolbar = (Toolbar) rootView;

    return new IncludeStudentcardSelectSchoolBinding((Toolbar) rootView, studentcardSchoolToolbar);
  }
}
