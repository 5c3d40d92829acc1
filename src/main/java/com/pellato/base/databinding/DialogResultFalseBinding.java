/*
 * Binds the result_false dialog layout: a RelativeLayout root holding title, description, cancel
 * and ok text views plus an ImageView line. The inflate overloads create the tree and delegate to
 * bind, which resolves the five children in a fixed order. It fails fast on the first one it
 * cannot find, and otherwise wraps all of them in one immutable holder whose fields never change
 * after construction.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogResultFalseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resultCancel;

  @NonNull
  public final TextView resultDescribe;

  @NonNull
  public final ImageView resultDialogLine;

  @NonNull
  public final TextView resultOk;

  @NonNull
  public final TextView resultTitle;

  private DialogResultFalseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView resultCancel, @NonNull TextView resultDescribe,
      @NonNull ImageView resultDialogLine, @NonNull TextView resultOk,
      @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.resultCancel = resultCancel;
    this.resultDescribe = resultDescribe;
    this.resultDialogLine = resultDialogLine;
    this.resultOk = resultOk;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params at this point; attachment is a separate step
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_result_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultFalseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id ends the block; if both result_ok and
    // result_title are absent, only result_ok is reported.
    missingId: {
      id = R.id.result_cancel;
      TextView resultCancel = (TextView) rootView.findViewById(id);
      if (resultCancel == null) {
        break missingId;
      }

      id = R.id.result_describe;
      TextView resultDescribe = (TextView) rootView.findViewById(id);
      if (resultDescribe == null) {
        break missingId;
      }

      id = R.id.result_dialog_line;
      // The cast requires this id to be an ImageView in the layout; any other widget type at
      // result_dialog_line throws ClassCastException instead of the missing-view error.
      ImageView resultDialogLine = (ImageView) rootView.findViewById(id);
      if (resultDialogLine == null) {
        break missingId;
      }

      id = R.id.result_ok;
      TextView resultOk = (TextView) rootView.findViewById(id);
      if (resultOk == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = (TextView) rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind rejects any root of another type even
      // when all five children are found.
      return new DialogResultFalseBinding((RelativeLayout) rootView, resultCancel, resultDescribe,
          resultDialogLine, resultOk, resultTitle);
    }
    // getResourceName turns the int id left from the failed step into a readable name of the form
    // package:id/entry, which makes the exception name the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
