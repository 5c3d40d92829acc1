/*
 * Gives typed access to the three option rows of the sex-select dialog layout: cancel, man and
 * woman. Each row is held as a LinearLayout, and the root is a LinearLayout as well. inflate
 * builds the view tree from that layout and hands its root to bind; bind can also be given a root
 * the caller already holds. bind checks the three lookups in order before the private constructor
 * stores them.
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

public final class DialogSexSelectBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts its argument to LinearLayout, so a different root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sexCancel;

  @NonNull
  public final LinearLayout sexMan;

  @NonNull
  public final LinearLayout sexWoman;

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
    // The parent only provides layout params here; the view is attached by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If sex_man is missing, the search stops there, so sex_woman is not looked up and the message
    // names sex_man.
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

      return new DialogSexSelectBinding((LinearLayout) rootView, sexCancel, sexMan, sexWoman);
    }
    // id holds the lookup that failed; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
