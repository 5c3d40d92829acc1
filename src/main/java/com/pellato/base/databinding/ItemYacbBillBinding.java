/*
 * Binds the item_yacb_bill layout, a LinearLayout root with four text views and a divider, to
 * typed fields. inflate builds the tree and hands the root to bind. bind looks up the five
 * children by id in a fixed order, throws on the first one that is missing, and otherwise casts
 * the root and keeps it for getRoot. The binding holds only these view references.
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

public final class ItemYacbBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView billTime;

  /**
   * Held as a plain View, so any view type under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tranFee;

  private ItemYacbBillBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView billName, @NonNull TextView billTime, @NonNull View divider,
      @NonNull TextView tranFee) {
    this.root = rootView;
    this.balance = balance;
    this.billName = billName;
    this.billTime = billTime;
    this.divider = divider;
    this.tranFee = tranFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemYacbBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYacbBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_yacb_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYacbBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = (TextView) rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_time;
      TextView billTime = (TextView) rootView.findViewById(id);
      if (billTime == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the other lookups this one has no cast, so whatever view type the divider has
      // cannot cause a ClassCastException.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tran_fee;
      TextView tranFee = (TextView) rootView.findViewById(id);
      if (tranFee == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. It throws ClassCastException if
      // the root of item_yacb_bill is not a LinearLayout.
      return new ItemYacbBillBinding((LinearLayout) rootView, balance, billName, billTime, divider,
          tranFee);
    }
    // Example: with balance and bill_name found but bill_time absent, the block is left with id
    // equal to R.id.bill_time, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
