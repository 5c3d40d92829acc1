/*
 * Shows the customer service screen, whose only wired behaviour is a back button that closes it.
 * onCreate sets the layout, finds the back view, then binds the listener, and that order matters
 * because each step needs the one before it. launch opens the screen from a BaseFragment.
 */
package com.pellato.usercenter.customerservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.usercenter.R;

import unnamed.SafeClickListener;

public class CustomerServiceActivity extends BaseActivity {

    public static final String TAG = "CustomerServiceActivity";

    //TitleLayout部分
    private FrameLayout backLayout;//后退钮的Layout

    /**
     * 后退钮
     */
    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Only the back layout finishes the activity; other views passed to this listener are
            // ignored.
            if (v == backLayout) {
                finish();
            }
        }
    };

    private void bindBackClick() {
        backLayout.setOnClickListener(backClickListener);
    }

    public static void launch(BaseFragment handler) {
        Intent intent = new Intent(handler.getContext(), CustomerServiceActivity.class);
        handler.startActivity(intent);
    }

    private void initView(){
        backLayout = findViewById(R.id.back_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests dark status bar icons for a light background; this call replaces any system UI
        // flags already set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_customer_service);
        initView();
        bindBackClick();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
