/*
 * Binds the empty-records list item layout, whose root is a LinearLayout with no children looked
 * up. Both inflate overloads end in bind, which only checks the root and casts it. The binding
 * therefore exposes nothing beyond getRoot.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ItemStudentrecordsNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemStudentrecordsNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentrecordsNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentrecordsNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_studentrecords_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentrecordsNullBinding bind(@NonNull View rootView) {
    // This null check is the only test here, because the layout has no required child IDs to
    // verify. A root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStudentrecordsNullBinding((LinearLayout) rootView);
  }
}
