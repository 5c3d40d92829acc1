/*
 * Wraps the complaint screen's layout: it inflates the layout and looks up the two text fields and
 * the submit button once, so callers use final fields instead of calling findViewById. Both
 * inflate overloads end in bind, which checks every required view and either builds the binding or
 * throws naming the first view it cannot find.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ActivityRechargeComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nfcComplainName;

  @NonNull
  public final Button nfcComplainSubmit;

  @NonNull
  public final EditText nfcComplainTel;

  private ActivityRechargeComplainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nfcComplainName, @NonNull Button nfcComplainSubmit,
      @NonNull EditText nfcComplainTel) {
    this.rootView = rootView;
    this.nfcComplainName = nfcComplainName;
    this.nfcComplainSubmit = nfcComplainSubmit;
    this.nfcComplainTel = nfcComplainTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRechargeComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind always gets the layout's
    // own root rather than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeComplainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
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

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivityRechargeComplainBinding((LinearLayout) rootView, nfcComplainName,
          nfcComplainSubmit, nfcComplainTel);
    }
    // id still holds the lookup that failed. For example, a missing submit button leaves id at
    // nfc_complain_submit, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
