/*
 * Shows the user agreement page: getLayoutId names the layout, and initView sets the title and
 * puts the agreement text from a string resource into its text view.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.widget.TextView;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;

/**
 * 《用户开通协议》页
 */
public class AgreementActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lt_activity_agreement;
    }

    @Override
    public void initView() {
        setTitleBarStyle(false);
        setTitleText("用户开通协议");
        ((TextView) findViewById(R.id.lt_agreement_content)).setText(R.string.lt_agreement_content);
    }
}
