/*
 * Instruction screen whose only action is the commit button, which closes it.
 */
package com.alteria.studentcard.xtc.activities.acivity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;

@Route(path = XtcScanIndicatorActivity.PATH)
public class XtcScanIndicatorActivity extends StatusActivity{
    public static  final String PATH="/studentcard/XtcScanIndicatorActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_indicatior;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initPresenter() {
        // Finishing without calling setResult, so the launching screen receives no result data.
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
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
