/*
 * Binds the records layout, a LinearLayout root holding a content LinearLayout and a Toolbar, to
 * typed fields. inflate builds the view tree and hands it to bind, which looks up each child by id
 * and builds the object only when both are present.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityXtcRechargeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Toolbar nfcRecordsToolbar;

  private ActivityXtcRechargeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull Toolbar nfcRecordsToolbar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.nfcRecordsToolbar = nfcRecordsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXtcRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXtcRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters, then adds the
    // view itself only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xtc_recharge_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXtcRechargeRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.nfc_records_toolbar;
      Toolbar nfcRecordsToolbar = rootView.findViewById(id);
      if (nfcRecordsToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityXtcRechargeRecordsBinding((LinearLayout) rootView, layoutContent,
          nfcRecordsToolbar);
    }
    // The resource name of the failed id goes into the exception; a layout lacking the toolbar,
    // for example, reports the nfc_records_toolbar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
