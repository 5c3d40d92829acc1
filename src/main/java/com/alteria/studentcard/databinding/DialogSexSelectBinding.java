/*
 * Holds typed references to the three LinearLayout rows of the dialog_sex_select layout and to its
 * LinearLayout root. The one-argument inflate passes a null parent to the three-argument inflate.
 * That overload inflates the layout unattached, adds it to parent only when asked, and hands the
 * root to bind. bind looks up each required id in turn and either builds the binding or throws,
 * naming the first id it could not find.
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

public final class DialogSexSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sexCancel;

  @NonNull
  public final LinearLayout sexMan;

  @NonNull
  public final LinearLayout sexWoman;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private DialogSexSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sexCancel,
      @NonNull LinearLayout sexMan, @NonNull LinearLayout sexWoman) {
    this.rootView = rootView;
    this.sexCancel = sexCancel;
    this.sexMan = sexMan;
    this.sexWoman = sexWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sex_cancel;
      LinearLayout sexCancel = rootView.findViewById(id);
      if (sexCancel == null) {
        break missingId;
      }

      id = R.id.sex_man;
      LinearLayout sexMan = rootView.findViewById(id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      LinearLayout sexWoman = rootView.findViewById(id);
      if (sexWoman == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSexSelectBinding((LinearLayout) rootView, sexCancel, sexMan, sexWoman);
    }
    // Reached only through a break, so id still holds the first id that findViewById could not
    // resolve, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
