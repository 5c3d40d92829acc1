/*
 * Failure screen of the upgrade-to-registered-card flow: initData reads an optional "reason" extra
 * and initPresenter shows it in the reason text view only when it is non-empty, otherwise leaving
 * the layout's own text. The base class is given the layout, title and back view ids, and the
 * title is fixed.
 */
package com.alteria.physicalcard.cardupdate;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

@Route(path = "/card/CommonCardUpdateFalseActivity")

public class CommonCardUpdateFalseActivity extends StatusActivity {

    private String reason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commoncard_update_false;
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
    public void initData() {
        reason = getIntent().getStringExtra("reason");
    }

    @Override
    public void initPresenter() {
        if(!TextUtils.isEmpty(reason)){
            TextView textView = (TextView) findViewById(R.id.reason);
            textView.setText(reason);
        }

    }

    /**
     * Ignores the given listener and closes the screen as soon as this is called.
     */
    @Override public void setToolBarClick(ToolBarClickListener listener) {
        finish();
    }

    @Override public String getToolBarTitle() {
        return "升级为记名卡";
    }
}
