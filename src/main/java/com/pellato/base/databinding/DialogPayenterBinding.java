/*
 * Binds the pay-enter dialog layout and collects nine children: six TextViews for title, fee,
 * channel, detail, recharge and pay, two LinearLayout sections and a FrameLayout reminder. inflate
 * turns the layout resource into a tree and passes its root to bind. bind checks the ids one after
 * another and stores each found view in a final field. The walk stops at the first null lookup and
 * throws a NullPointerException with that id's resource name, so a returned binding has no null
 * field.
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

public final class DialogPayenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acctRecharge;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout moreChannelLayout;

  @NonNull
  public final TextView payChannel;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView pay;

  @NonNull
  public final FrameLayout reminder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView payFee;

  private DialogPayenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acctrecharge, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout paycenterMorechannel, @NonNull TextView paychannel,
      @NonNull TextView payenterDetail, @NonNull TextView payenterPay,
      @NonNull FrameLayout payenterReminder, @NonNull TextView payenterTitle,
      @NonNull TextView payfee) {
    this.rootView = rootView;
    this.acctRecharge = acctrecharge;
    this.detailLayout = detailLayout;
    this.moreChannelLayout = paycenterMorechannel;
    this.payChannel = paychannel;
    this.detail = payenterDetail;
    this.pay = payenterPay;
    this.reminder = payenterReminder;
    this.title = payenterTitle;
    // Several field names differ from their ids: paycenter_morechannel maps to moreChannelLayout,
    // payenter_detail to detail, payenter_Pay to pay, payenter_reminder to reminder,
    // payenter_title to title and payfee to payFee.
    this.payFee = payfee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. Attaching is left to the addView
    // call, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_payenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.acctrecharge;
      TextView acctrecharge = rootView.findViewById(id);
      if (acctrecharge == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.paycenter_morechannel;
      LinearLayout paycenterMorechannel = rootView.findViewById(id);
      if (paycenterMorechannel == null) {
        break missingId;
      }

      id = R.id.paychannel;
      TextView paychannel = rootView.findViewById(id);
      if (paychannel == null) {
        break missingId;
      }

      id = R.id.payenter_detail;
      TextView payenterDetail = rootView.findViewById(id);
      if (payenterDetail == null) {
        break missingId;
      }

      // The capital P is part of this resource name, unlike the other payenter ids, and it must
      // match the id used in the layout.
      id = R.id.payenter_Pay;
      TextView payenterPay = rootView.findViewById(id);
      if (payenterPay == null) {
        break missingId;
      }

      id = R.id.payenter_reminder;
      FrameLayout payenterReminder = rootView.findViewById(id);
      if (payenterReminder == null) {
        break missingId;
      }

      id = R.id.payenter_title;
      TextView payenterTitle = rootView.findViewById(id);
      if (payenterTitle == null) {
        break missingId;
      }

      // Example: with payenter_title and payfee both absent, the walk stops at payenter_title, the
      // eighth check, and payfee is never looked up.
      id = R.id.payfee;
      TextView payfee = rootView.findViewById(id);
      if (payfee == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Reaching this line means all nine lookups
      // returned non-null.
      return new DialogPayenterBinding((RelativeLayout) rootView, acctrecharge, detailLayout,
          paycenterMorechannel, paychannel, payenterDetail, payenterPay, payenterReminder,
          payenterTitle, payfee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
