/*
 * Hosts an InputVerificationFragment in non-dialog mode for the phone number and type passed to
 * start. InputPhoneFragment starts it for request code 3005 once an SMS code is sent, and its back
 * button simply closes it. When a screen it starts returns RESULT_OK, it returns RESULT_OK to its
 * own caller and closes, which in the fund-password flow is FundPasswordActivity.
 */
package com.pellato.base.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;

import unnamed.SafeClickListener;

public class InputVerificationActivity extends BaseActivity {

    public static final String TAG = "InputVerificationActivity";
    private View finishBtn;
    private SafeClickListener finishClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == finishBtn) {
                finish();
            }
        }
    };

    private void bindListeners() {
        finishBtn.setOnClickListener(finishClickListener);
    }

    public static void start(Activity activity, String phoneNum, int type) {
        Intent intent = new Intent(activity, InputVerificationActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 3005);
    }

    private void initView() {
        finishBtn = findViewById(R.id.finish_btn);
        String phoneNum = getIntent().getStringExtra("phoneNum");
        int type = getIntent().getIntExtra("type", -1);
        // The fragment is added only when the container is empty, so the one restored after
        // recreation is not duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            InputVerificationFragment fragment = InputVerificationFragment.newInstance(phoneNum, type, false);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).show(fragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK passes success upward with an empty Intent and ends this
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK,new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and
        // setContentView run.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_verification);
        initView();
        bindListeners();
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }
}
