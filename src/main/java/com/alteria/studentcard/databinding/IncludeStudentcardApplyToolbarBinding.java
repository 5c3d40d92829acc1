/*
 * Binds the include_studentcard_apply_toolbar layout, whose root is itself a Toolbar containing a
 * required title text view. inflate builds the tree and delegates to bind. bind casts the root,
 * looks up the title, and throws naming the id if the title is missing. The root is exposed both
 * through getRoot and through the studentcardToolbar field.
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

public final class IncludeStudentcardApplyToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both, so
   * changes through either reference affect the same toolbar.
   */
  @NonNull
  public final Toolbar studentcardToolbar;

  @NonNull
  public final TextView titleText;

  private IncludeStudentcardApplyToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardToolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.studentcardToolbar = studentcardToolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudentcardApplyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStudentcardApplyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_studentcard_apply_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardApplyToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a Toolbar throws a
      // ClassCastException rather than the missing-view error.
      Toolbar studentcardToolbar = (Toolbar) rootView;

      // title is the only required child, so on a break id always equals R.id.title. findViewById
      // searches the toolbar's whole subtree.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeStudentcardApplyToolbarBinding((Toolbar) rootView, studentcardToolbar,
          titleText);
    }
    // getResourceName converts the numeric id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
