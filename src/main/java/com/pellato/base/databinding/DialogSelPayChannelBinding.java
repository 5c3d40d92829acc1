/*
 * Binds the dialog_sel_pay_channel layout and holds six children: the LinearLayouts alipay, wxPay,
 * yctPay and topLayout, an untyped divider view, and the yctBalance text view. inflate creates the
 * tree, and bind looks up every child in turn, stopping at the first missing one. Only a fully
 * resolved tree yields an instance, so all fields are non-null after construction.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogSelPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topLayoutDivider;

  @NonNull
  public final LinearLayout wxPay;

  @NonNull
  public final TextView yctBalance;

  @NonNull
  public final LinearLayout yctPay;

  /**
   * Parameter names differ from the fields they fill: topLayoutDevider goes into topLayoutDivider,
   * wxpay into wxPay and yctpay into yctPay, matching the layout ids rather than the field names.
   */
  private DialogSelPayChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alipay,
      @NonNull LinearLayout topLayout, @NonNull View topLayoutDevider,
      @NonNull LinearLayout wxpay, @NonNull TextView yctBalance, @NonNull LinearLayout yctpay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.topLayout = topLayout;
    this.topLayoutDivider = topLayoutDevider;
    this.wxPay = wxpay;
    this.yctBalance = yctBalance;
    this.yctPay = yctpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; the explicit addView below
    // does the attaching only when asked.
    View root = inflater.inflate(R.layout.dialog_sel_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelPayChannelBinding bind(@NonNull View rootView) {
    int id;
    // If a view is absent, the break exits here with id holding its resource id, and the code
    // after the block reports it.
    missingId: {
      id = R.id.alipay;
      LinearLayout alipay = (LinearLayout) rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The id top_layout_devider supplies the field topLayoutDivider; there is no cast, so any
      // View type at that id is accepted.
      id = R.id.top_layout_devider;
      View topLayoutDivider = rootView.findViewById(id);
      if (topLayoutDivider == null) {
        break missingId;
      }

      id = R.id.wxpay;
      LinearLayout wxPay = (LinearLayout) rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.yct_balance;
      TextView yctBalance = (TextView) rootView.findViewById(id);
      if (yctBalance == null) {
        break missingId;
      }

      id = R.id.yctpay;
      LinearLayout yctPay = (LinearLayout) rootView.findViewById(id);
      if (yctPay == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all six children are found, so a missing
      // child is always reported before a wrong root type.
      return new DialogSelPayChannelBinding((LinearLayout) rootView, alipay, topLayout,
          topLayoutDivider, wxPay, yctBalance, yctPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
