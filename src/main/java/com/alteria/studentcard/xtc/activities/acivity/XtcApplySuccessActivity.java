/*
 * Success screen that closes itself about 1.5 seconds after its views are ready, recording a mark
 * before it finishes.
 */
package com.alteria.studentcard.xtc.activities.acivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.XtcMark;
import com.pellato.base.baseview.StatusActivity;

@Route(path = XtcApplySuccessActivity.PATH)
public class XtcApplySuccessActivity extends StatusActivity{
    public static  final String PATH="/studentcard/XtcApplySuccessActivity";
    @Override
    public int getLayoutId() {
        return R.layout.activity_acvitation_scan_success;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white_title;
    }

    public static void dismissActivity(XtcApplySuccessActivity activity) {
        activity.finishWithMark();
    }

    private void finishWithMark(){
        // Puts 1L under "mark" in XtcMark's busiMark map before finishing, so code that reads that
        // map later finds the entry.
        XtcMark.INSTANCE.getBusiMark().put("mark",1L);
        finish();
    }

    @Override
    public void initAfterViews() {
        // The 1500 ms delay is posted on the card face view, so the dismissal runs on the UI
        // thread once the delay has passed.
        findViewById(R.id.cardFaceImg).postDelayed(new Runnable() {
            @Override
            public void run(){
                dismissActivity(XtcApplySuccessActivity.this);
            }
        },1500);
    }

    @Override
    public void preInit() {
        useLightStatusBar();
    }

    @Override
    public String getToolBarTitle() {
        return "扫码验证";
    }
}
