/*
 * Extends the QR capture screen. On every resume it attaches a click listener to the indicator
 * view that opens the scan indicator screen through ARouter. Each resume replaces the previous
 * listener, since a view keeps only one click listener.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.view.View;

import com.alteria.studentcard.R;
import com.pellato.base.util.qrscan.activity.CaptureFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class ScanFragment extends CaptureFragment {

    @Override
    public void onResume() {
        super.onResume();
        getView().findViewById(R.id.indicator)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/studentcard/XtcScanIndicatorActivity").navigation();
                    }
                });
    }

}
