/*
 * Shows a Bluetooth help screen whose back area closes it when clicked. Other screens open it
 * through start().
 */
package com.pellato.serve.view.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.serve.R;

import unnamed.SafeClickListener;

public class BluetoothGuideActivity extends BaseActivity {
    public static final String TAG = "BluetoothGuideActivity";

    private FrameLayout backLayout;

    /**
     * Finishes only when the clicked view is the back area, so any other view given this listener
     * does nothing.
     */
    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            }
        }
    };

    public static FrameLayout getBackLayout(BluetoothGuideActivity activity) {
        return activity.backLayout;
    }

    private void bindClickListener() {
        backLayout.setOnClickListener(backClickListener);
    }

    /**
     * Opens this screen from any BaseActivity with an intent that has no extras.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, BluetoothGuideActivity.class);
        activity.startActivity(intent);
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById searches it, and before
        // bindClickListener, which needs backLayout to be non-null.
        setContentView(R.layout.activity_bluetooth_guide);
        initView();
        bindClickListener();
    }

    @Override
    public String getCustomTitle() {
        // Uses the tag string as the screen title.
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
