/*
 * Binds a layout whose root view is itself a Toolbar, giving typed access to that Toolbar and to a
 * TextView with id title inside it. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind, which does the cast and the child lookup. A built instance
 * always holds a non-null title.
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

public final class IncludeStudentcardApplyToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot return one Toolbar.
   */
  @NonNull
  public final Toolbar studentcardToolbar;

  @NonNull
  public final TextView title;

  private IncludeStudentcardApplyToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar studentcardToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.studentcardToolbar = studentcardToolbar;
    this.title = title;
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
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // making attachment depend only on attachToParent.
    View root = inflater.inflate(R.layout.include_studentcard_apply_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStudentcardApplyToolbarBinding bind(@NonNull View rootView) {
    // The root itself serves as the toolbar, so no lookup is made for it. A root of another type
    // fails here with ClassCastException before title is searched.
    Toolbar studentcardToolbar = (Toolbar) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There is only one required child. If title is absent from the root's subtree, id still holds
    // R.id.title and the exception below names it.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IncludeStudentcardApplyToolbarBinding((Toolbar) rootView, studentcardToolbar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
