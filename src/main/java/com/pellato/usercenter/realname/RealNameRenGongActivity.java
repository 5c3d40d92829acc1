/*
 * Shows that the submitted details are waiting for manual review, together with a submission time
 * line. Tapping the back layout closes the screen.
 */
package com.pellato.usercenter.realname;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.usercenter.R;

import unnamed.DateFormatter;
import unnamed.SafeClickListener;

@Route(path = "/usercenter/RealNameRenGongActivity")
public class RealNameRenGongActivity extends BaseActivity {

    public static final String TAG = "RealNameRenGongActivity";

    private FrameLayout backLayout;
    private TextView timeText;
    /**
     * Read from the "checkTime" extra; an empty or missing value makes initView show the current
     * time instead.
     */
    private String checkTime;

    private SafeClickListener clickListener = new SafeClickListener() {

        @Override
        public void onSafeClick(View v) {

            if (v == backLayout) {
                 finish();
            }
        }
    };

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_real_name_rengong);
        checkTime = getIntent().getStringExtra("checkTime");
        initView();
        bindClickListeners();
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
    }

    /**
     * Uses startActivity, so no result is sent back to the launching activity.
     */
    public static void launch(BaseActivity activity, String checkTime) {

        Intent intent = new Intent(activity, RealNameRenGongActivity.class);
        intent.putExtra("checkTime", checkTime);
        activity.startActivity(intent);
    }

    private void initView() {

        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        timeText = (TextView) findViewById(R.id.time_text);
        // RealNameConfirmActivity passes an empty string, so on that path the line shows the
        // current time formatted by DateFormatter.
        if (TextUtils.isEmpty(checkTime)) {
            timeText.setText("提交时间：" + DateFormatter.formatNow());
        } else {
            timeText.setText("提交时间：" + checkTime);
        }
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }
}
