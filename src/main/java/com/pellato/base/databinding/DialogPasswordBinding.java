/*
 * Binds the password dialog layout, including a nested back bar whose own holder is built by
 * BackLayoutBlackBinding. bind walks six ids in a fixed order. It turns the back view into that
 * nested binding as soon as it is found and keeps the other five children as views. The first id
 * whose lookup returns null stops the walk and is named in a NullPointerException, so bind never
 * returns a partly filled binding.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.passwordEditText.PasswordEditText;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the back view, not the view itself.
   */
  @NonNull
  public final BackLayoutBlackBinding back;

  @NonNull
  public final TextView forgetPsw;

  @NonNull
  public final PasswordEditText payPassword;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final View topLayoutDivider;

  @NonNull
  public final LinearLayout yctPay;

  private DialogPasswordBinding(@NonNull RelativeLayout rootView, @NonNull BackLayoutBlackBinding back,
      @NonNull TextView forgetPsw, @NonNull PasswordEditText nfcPayPassword,
      @NonNull FrameLayout topLayout, @NonNull View topLayoutDevider,
      @NonNull LinearLayout yctpay) {
    this.rootView = rootView;
    this.back = back;
    this.forgetPsw = forgetPsw;
    // Fields are renamed from their ids: nfc_pay_password becomes payPassword, top_layout_devider
    // becomes topLayoutDivider and yctpay becomes yctPay.
    this.payPassword = nfcPayPassword;
    this.topLayout = topLayout;
    this.topLayoutDivider = topLayoutDevider;
    this.yctPay = yctpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }
      // Built before forgetPsw and the rest are checked, so if a later id is missing, this nested
      // binding is dropped when the exception is thrown.
      BackLayoutBlackBinding binding_back = BackLayoutBlackBinding.bind(back);

      id = R.id.forgetPsw;
      TextView forgetPsw = rootView.findViewById(id);
      if (forgetPsw == null) {
        break missingId;
      }

      id = R.id.nfc_pay_password;
      PasswordEditText nfcPayPassword = rootView.findViewById(id);
      if (nfcPayPassword == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_devider;
      // Typed as plain View, so this check only requires that some view carries the id, whatever
      // its class.
      View topLayoutDevider = rootView.findViewById(id);
      if (topLayoutDevider == null) {
        break missingId;
      }

      id = R.id.yctpay;
      LinearLayout yctpay = rootView.findViewById(id);
      if (yctpay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogPasswordBinding((RelativeLayout) rootView, binding_back, forgetPsw,
          nfcPayPassword, topLayout, topLayoutDevider, yctpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
