/*
 * Gives typed access to the cancel and confirm text views of the unbind dialog layout. inflate
 * builds the view tree from that layout and passes its root to bind, which can also be called on a
 * root the caller already has. bind checks both lookups before the private constructor stores
 * them, so a returned binding never holds a null view.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogUnbindBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to RelativeLayout, and another root type makes it
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unbindCancel;

  @NonNull
  public final TextView unbindOk;

  private DialogUnbindBinding(@NonNull RelativeLayout rootView, @NonNull TextView unbindCancel,
      @NonNull TextView unbindOk) {
    this.rootView = rootView;
    this.unbindCancel = unbindCancel;
    this.unbindOk = unbindOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so a null parent
    // fails at addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // unbind_cancel is checked first, so if both views are missing, the message names
    // unbind_cancel.
    missingId: {
      id = R.id.unbind_cancel;
      TextView unbindCancel = rootView.findViewById(id);
      if (unbindCancel == null) {
        break missingId;
      }

      id = R.id.unbind_ok;
      TextView unbindOk = rootView.findViewById(id);
      if (unbindOk == null) {
        break missingId;
      }

      return new DialogUnbindBinding((RelativeLayout) rootView, unbindCancel, unbindOk);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
