/*
 * Hosts the phone-entry step of a flow opened by start with a type and an optional phone number,
 * and places an InputPhoneFragment in non-dialog mode into the container. After an SMS code is
 * sent, that fragment opens InputVerificationActivity from this activity, so the verification
 * result arrives in onActivityResult here. A RESULT_OK is then passed on to this activity's own
 * caller and the screen closes.
 */
package com.pellato.base.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;

import unnamed.SafeClickListener;

public class FundPasswordActivity extends BaseActivity {

    public static final String TAG = "FundPasswordActivity";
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

    /**
     * Launches for a result under request code 3006. The type reaches the fragment unchanged, and
     * initView turns a null phone into "".
     */
    public static void start(Activity activity, int type,String phone) {
        Intent intent = new Intent(activity, FundPasswordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phoneStr",phone);
        activity.startActivityForResult(intent, 3006);
    }

    private void initView() {
        finishBtn = findViewById(R.id.finish_btn);
        int type = getIntent().getIntExtra("type", -1);
        String phoneStr = getIntent().getStringExtra("phoneStr");
        // After recreation the fragment manager restores the earlier fragment into the container.
        // A new one is added only when the container is empty, which avoids stacking two copies.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            InputPhoneFragment fragment = InputPhoneFragment.newInstance(type, false,TextUtils.isEmpty(phoneStr) ? "" : phoneStr);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).show(fragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child returning RESULT_OK ends this screen with
        // RESULT_OK and an empty Intent.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK,new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_password);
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
