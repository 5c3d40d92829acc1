package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout file `res/layout/item_studentrecords_null.xml`.
 */
public final class ItemStudentrecordsNullBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This layout binds only its root and has no child views.
   */
  private ItemStudentrecordsNullBinding(
      @NonNull LinearLayout rootView
  ) {
    this.rootLayout = rootView;
  }

  /**
   * Gets the root view of the layout file.
   *
   * @return the root view
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the view for this binding class.
   *
   * @param inflater the inflater to use
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemStudentrecordsNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view for this binding class with a given parent view.
   *
   * @param inflater the inflater to use
   *
   * @param parent the parent view
   *
   * @param attachToParent whether to attach the inflated view to the parent view
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemStudentrecordsNullBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root. If attachToParent is true,
    // parent must be non-null.
    View inflated = inflater.inflate(R.layout.item_studentrecords_null, parent, false);
    if (attachToParent) {
      parent.addView(inflated);
    }
    return bind(inflated);
  }

  /**
   * Binds the given view to this binding class.
   *
   * @param rootView the view to bind
   *
   * @return the binding for the view
   */
  @NonNull
  public static ItemStudentrecordsNullBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. Casting null succeeds, so
    // without this check getRoot would return null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemStudentrecordsNullBinding((LinearLayout) rootView);
  }
}
