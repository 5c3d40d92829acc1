/*
 * Holds the root LinearLayout of the recharge-records layout, a content LinearLayout and a
 * Toolbar. inflate passes the inflated tree to bind, which resolves both child ids in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ActivityXtcRechargeRecordsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Looked up under the resource id layout, not under its field name.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Toolbar nfcRecordsToolbar;

    private ActivityXtcRechargeRecordsBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout contentLayout,
                                              @NonNull Toolbar nfcRecordsToolbar) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.nfcRecordsToolbar = nfcRecordsToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityXtcRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXtcRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step; with attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_xtc_recharge_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXtcRechargeRecordsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the error names the view that was absent.
        missingId: {
            id = R.id.layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.nfc_records_toolbar;
            Toolbar nfcRecordsToolbar = rootView.findViewById(id);
            if (nfcRecordsToolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new ActivityXtcRechargeRecordsBinding((LinearLayout) rootView, contentLayout,
                    nfcRecordsToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
