/*
 * Binds a layout whose root is a Toolbar and which must contain a TextView with id
 * studentcard_title. The inflate overloads inflate the layout, add it to a parent when asked, and
 * call bind. bind casts the root for the toolbar fields and looks up the title, throwing if it is
 * missing, so both public fields of a built instance are non-null.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeStudentcardToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView; it is not found by id but taken from the root.
   */
  @NonNull
  public final Toolbar studentcardApplyToolbar;

  @NonNull
  public final TextView studentcardTitle;

  private IncludeStudentcardToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardApplyToolbar, @NonNull TextView studentcardTitle) {
    this.rootView = rootView;
    this.studentcardApplyToolbar = studentcardApplyToolbar;
    this.studentcardTitle = studentcardTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudentcardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudentcardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding to parent depends only on attachToParent. parent still
    // provides layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.include_studentcard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardToolbarBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a non-Toolbar root fails with ClassCastException
    // first. A null root passes the cast and fails at findViewById below.
    Toolbar studentcardApplyToolbar = (Toolbar) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one required child, a break here always leaves id at R.id.studentcard_title, and that
    // name ends up in the exception message.
    missingId: {
      id = R.id.studentcard_title;
      TextView studentcardTitle = rootView.findViewById(id);
      if (studentcardTitle == null) {
        break missingId;
      }

      return new IncludeStudentcardToolbarBinding((Toolbar) rootView, studentcardApplyToolbar,
          studentcardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
