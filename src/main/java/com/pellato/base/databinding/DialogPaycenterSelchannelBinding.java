/*
 * Binds the pay-center channel selection dialog: a cancel row, three included select rows each
 * wrapped in a SelectLayoutBinding, a balance TextView and three LinearLayout rows. inflate builds
 * the tree and passes the root to bind. bind checks eight ids in a fixed order and converts each
 * included row into its nested binding right after finding it. Any missing id ends the walk with a
 * NullPointerException naming that id, so callers get either a fully filled binding or none.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogPaycenterSelchannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * The three channel fields hold separate SelectLayoutBinding objects, each built from a
   * different included row.
   */
  @NonNull
  public final SelectLayoutBinding apayChannel;

  @NonNull
  public final SelectLayoutBinding wxinChannel;

  @NonNull
  public final SelectLayoutBinding ypayChannel;

  @NonNull
  public final TextView acctBal;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout wxpayLayout;

  @NonNull
  public final LinearLayout yctPayLayout;

  private DialogPaycenterSelchannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull SelectLayoutBinding nfcSelectChannelApay,
      @NonNull SelectLayoutBinding nfcSelectChannelWxin,
      @NonNull SelectLayoutBinding nfcSelectChannelYpay, @NonNull TextView paycenterAcctbal,
      @NonNull LinearLayout paycenterAlipay, @NonNull LinearLayout paycenterWxpay,
      @NonNull LinearLayout paycenterYctpay) {
    this.rootView = rootView;
    this.cancelLayout = llCancel;
    this.apayChannel = nfcSelectChannelApay;
    this.wxinChannel = nfcSelectChannelWxin;
    this.ypayChannel = nfcSelectChannelYpay;
    this.acctBal = paycenterAcctbal;
    this.alipayLayout = paycenterAlipay;
    this.wxpayLayout = paycenterWxpay;
    // Renamings: ll_cancel becomes cancelLayout, and nfc_select_channel_apay, wxin and ypay become
    // apayChannel, wxinChannel and ypayChannel. paycenter_acctbal becomes acctBal, and
    // paycenter_alipay, paycenter_wxpay and paycenter_yctpay become the three row layouts.
    this.yctPayLayout = paycenterYctpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaycenterSelchannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaycenterSelchannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paycenter_selchannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaycenterSelchannelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The pay-channel dialog also uses ll_cancel, but findViewById searches only this root's
      // tree, so the shared id cannot pick up a view from the other layout.
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.nfc_select_channel_apay;
      View nfcSelectChannelApay = rootView.findViewById(id);
      if (nfcSelectChannelApay == null) {
        break missingId;
      }
      // The nested binding is made before the next id is checked. If a later lookup fails, the
      // nested bindings already built are discarded with the thrown exception.
      SelectLayoutBinding binding_nfcSelectChannelApay = SelectLayoutBinding.bind(nfcSelectChannelApay);

      id = R.id.nfc_select_channel_wxin;
      View nfcSelectChannelWxin = rootView.findViewById(id);
      if (nfcSelectChannelWxin == null) {
        break missingId;
      }
      SelectLayoutBinding binding_nfcSelectChannelWxin = SelectLayoutBinding.bind(nfcSelectChannelWxin);

      id = R.id.nfc_select_channel_ypay;
      View nfcSelectChannelYpay = rootView.findViewById(id);
      if (nfcSelectChannelYpay == null) {
        break missingId;
      }
      SelectLayoutBinding binding_nfcSelectChannelYpay = SelectLayoutBinding.bind(nfcSelectChannelYpay);

      id = R.id.paycenter_acctbal;
      TextView paycenterAcctbal = rootView.findViewById(id);
      if (paycenterAcctbal == null) {
        break missingId;
      }

      id = R.id.paycenter_alipay;
      LinearLayout paycenterAlipay = rootView.findViewById(id);
      if (paycenterAlipay == null) {
        break missingId;
      }

      // Example: if only paycenter_wxpay is missing, the three nested bindings and the balance and
      // alipay views are found and then dropped, and the error names paycenter_wxpay.
      id = R.id.paycenter_wxpay;
      LinearLayout paycenterWxpay = rootView.findViewById(id);
      if (paycenterWxpay == null) {
        break missingId;
      }

      id = R.id.paycenter_yctpay;
      LinearLayout paycenterYctpay = rootView.findViewById(id);
      if (paycenterYctpay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new DialogPaycenterSelchannelBinding((RelativeLayout) rootView, llCancel,
          binding_nfcSelectChannelApay, binding_nfcSelectChannelWxin, binding_nfcSelectChannelYpay,
          paycenterAcctbal, paycenterAlipay, paycenterWxpay, paycenterYctpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
