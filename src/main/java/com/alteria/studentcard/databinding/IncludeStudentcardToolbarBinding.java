/*
 * Binds the include_studentcard_toolbar layout: a Toolbar root holding a title TextView. bind
 * casts the root and then looks up the title by id, so a binding exists only when that child is
 * found; otherwise it throws with the resource name of the missing id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code include_studentcard_toolbar.xml}.
 */
public final class IncludeStudentcardToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private IncludeStudentcardToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardApplyToolbar, @NonNull TextView studentcardTitle) {
    this.rootView = rootView;
    this.toolbar = studentcardApplyToolbar;
    this.titleText = studentcardTitle;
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
    // attachToRoot stays false so the inflater returns this layout's Toolbar, not parent; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.include_studentcard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set to the view that was
    // missing, so one error path below serves every lookup.
    missingId: {
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.studentcard_title;
      TextView studentcardTitle = rootView.findViewById(id);
      if (studentcardTitle == null) {
        break missingId;
      }

      return new IncludeStudentcardToolbarBinding((Toolbar) rootView, toolbar, studentcardTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing title yields a name ending in studentcard_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
