/*
 * Success screen of the upgrade-to-registered-card flow, with a fixed title and the layout, title
 * and back ids handed to the base class. initViews installs a toolbar listener whose onClick4
 * opens the unregistered card face route and closes this screen, while onFinish opens the
 * "/card/CardActivity" route and closes it.
 */
package com.alteria.physicalcard.cardupdate;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/card/CommonCardUpdateSuccessActivity")
public class CommonCardUpdateSuccessActivity extends StatusActivity {

    private String reason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commoncard_update_success;
    }

    @Override
    public int getTitleViewId() {
        return R.id.global_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.global_toolbar;
    }

    @Override
    public void initViews() {
        setToolBarClick(new ToolBarClickListener() {
            @Override
            public void onClick4() {
                // The route is opened with no extras attached.
                ARouter.getInstance().build("/card/unrealnameCardFaceActivity").navigation();
                finish();
            }
        });
    }

    @Override
    public void initData() {
        reason = getIntent().getStringExtra("reason");
    }

    /**
     * Takes a View so it can serve as a click handler; it leaves for the card route rather than
     * the card face route used by the toolbar.
     */
    public void onFinish(View v) {
        ARouter.getInstance().build("/card/CardActivity").navigation();
        finish();
    }

    @Override public String getToolBarTitle() {
        return "升级为记名卡";
    }
}
