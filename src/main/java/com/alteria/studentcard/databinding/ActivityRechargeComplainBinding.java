/*
 * Binds the activity_recharge_complain layout to a typed holder for its LinearLayout root, two
 * text inputs and a submit button. The public fields are named complainName, complainSubmit and
 * complainTel, but they are filled from the views with ids nfc_complain_name, nfc_complain_submit
 * and nfc_complain_tel. bind looks up each view in turn and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityRechargeComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText complainName;

  @NonNull
  public final Button complainSubmit;

  @NonNull
  public final EditText complainTel;

  /**
   * Parameters map to fields by position, so the order here must match the order of the bind call.
   */
  private ActivityRechargeComplainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nfcComplainName, @NonNull Button nfcComplainSubmit,
      @NonNull EditText nfcComplainTel) {
    this.rootView = rootView;
    this.complainName = nfcComplainName;
    this.complainSubmit = nfcComplainSubmit;
    this.complainTel = nfcComplainTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. A true attachToParent requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_recharge_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeComplainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view not
    // found. For example, a layout lacking only the phone field stops at nfc_complain_tel.
    missingId: {
      id = R.id.nfc_complain_name;
      EditText nfcComplainName = rootView.findViewById(id);
      if (nfcComplainName == null) {
        break missingId;
      }

      id = R.id.nfc_complain_submit;
      Button nfcComplainSubmit = rootView.findViewById(id);
      if (nfcComplainSubmit == null) {
        break missingId;
      }

      id = R.id.nfc_complain_tel;
      EditText nfcComplainTel = rootView.findViewById(id);
      if (nfcComplainTel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The found views are passed in
      // the constructor's name, submit, tel order.
      return new ActivityRechargeComplainBinding((LinearLayout) rootView, nfcComplainName,
          nfcComplainSubmit, nfcComplainTel);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
