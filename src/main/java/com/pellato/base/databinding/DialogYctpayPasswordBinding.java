/*
 * Binds the dialog_yctpay_password layout: a fee text, a GridPasswordView for password entry, a
 * return icon inside its RelativeLayout, a forget-password text and a title. inflate builds the
 * tree and delegates to bind. bind looks up the six children in order and throws on the first
 * absent id; otherwise it wraps them in a holder. Every field is non-null once an instance exists.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jungly.gridpasswordview.GridPasswordView;
import com.pellato.base.R;

public final class DialogYctpayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogYctpayFee;

  @NonNull
  public final GridPasswordView dialogYctpayPsw;

  @NonNull
  public final ImageView dialogYctpayReturn;

  @NonNull
  public final RelativeLayout dialogYctpayReturnRl;

  @NonNull
  public final TextView forgetPswBtn;

  @NonNull
  public final TextView title;

  /**
   * The parameter forgetpswbtn, named after its layout id, is stored into the field forgetPswBtn.
   */
  private DialogYctpayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogYctpayFee, @NonNull GridPasswordView dialogYctpayPsw,
      @NonNull ImageView dialogYctpayReturn, @NonNull RelativeLayout dialogYctpayReturnRl,
      @NonNull TextView forgetpswbtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogYctpayFee = dialogYctpayFee;
    this.dialogYctpayPsw = dialogYctpayPsw;
    this.dialogYctpayReturn = dialogYctpayReturn;
    this.dialogYctpayReturnRl = dialogYctpayReturnRl;
    this.forgetPswBtn = forgetpswbtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYctpayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYctpayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the parent only shapes layout params; addView below
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_yctpay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYctpayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id on the last attempted lookup, so the code after it can name which
    // view was not found.
    missingId: {
      id = R.id.dialog_yctpay_fee;
      TextView dialogYctpayFee = (TextView) rootView.findViewById(id);
      if (dialogYctpayFee == null) {
        break missingId;
      }

      id = R.id.dialog_yctpay_psw;
      // The cast needs the view at dialog_yctpay_psw to be a GridPasswordView; a plain EditText or
      // other widget there throws ClassCastException.
      GridPasswordView dialogYctpayPsw = (GridPasswordView) rootView.findViewById(id);
      if (dialogYctpayPsw == null) {
        break missingId;
      }

      id = R.id.dialog_yctpay_return;
      ImageView dialogYctpayReturn = (ImageView) rootView.findViewById(id);
      if (dialogYctpayReturn == null) {
        break missingId;
      }

      id = R.id.dialog_yctpay_return_rl;
      RelativeLayout dialogYctpayReturnRl = (RelativeLayout) rootView.findViewById(id);
      if (dialogYctpayReturnRl == null) {
        break missingId;
      }

      id = R.id.forgetpswbtn;
      TextView forgetpswbtn = (TextView) rootView.findViewById(id);
      if (forgetpswbtn == null) {
        break missingId;
      }

      // Any view with id title beneath rootView satisfies this lookup.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogYctpayPasswordBinding((LinearLayout) rootView, dialogYctpayFee,
          dialogYctpayPsw, dialogYctpayReturn, dialogYctpayReturnRl, forgetpswbtn, title);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // id/forgetpswbtn if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
