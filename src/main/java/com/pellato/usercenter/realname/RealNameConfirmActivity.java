/*
 * Lets the user confirm the name and ID number read from an ID card photo before real-name
 * verification starts. The launch helpers start it with request code 3057 and pre-fill both fields
 * from extras. On confirm, the fields are validated. Edited values are sent to manual review and
 * RealNameRenGongActivity opens; unedited values go to the IRealNameService fetched in onCreate.
 * Any RESULT_OK that later reaches this activity is passed back to its caller, and the screen
 * closes.
 */
package com.pellato.usercenter.realname;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.service.realname.IRealNameService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.realname.UploadRengongReq;

import unnamed.UserCenterApiService;
import unnamed.SafeClickListener;
import unnamed.ServiceRouter;

@Route(path = "/usercenter/RealNameConfirmActivity")
public class RealNameConfirmActivity extends BaseActivity {

    /**
     * Also returned by getCustomTitle as the screen title.
     */
    public static final String TAG = "RealNameConfirmActivity";

    public FrameLayout backLayout;
    public EditText nameEdit;
    public EditText idEdit;
    public TextView sureButton;
    /**
     * Kept so that a repeated confirm tap unsubscribes the earlier manual-review request before a
     * new one starts.
     */
    public BaseSubscriber<BaseResponseEntity> submitSubscriber;

    /**
     * userName and idCard keep the values as received; submit compares the field text against them
     * to tell whether the user edited anything.
     */
    public String userName;
    public String idCard;
    /**
     * -1 means no card extras were supplied, as when the screen is opened through launch instead
     * of launchWithCard.
     */
    public int cardBusiTag = -1;
    public String cardNumber;
    public IRealNameService realNameService;

    /**
     * Handles both clickable views; any other view passed in is ignored.
     */
    public SafeClickListener clickListener = new SafeClickListener() {

        @Override
        public void onSafeClick(View v) {

            if (v == backLayout) {
                finish();
            } else if (v == sureButton) {
                submit();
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

        // Light status bar flag, so status bar icons are drawn dark on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_real_name_confirm);
        userName = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idcard");
        cardBusiTag = getIntent().getIntExtra("cardBusiTag", -1);
        cardNumber = getIntent().getStringExtra("cardNumber");
        initView();
        bindClickListeners();
        // Resolved by route path; submit uses it only when neither field was edited.
        realNameService = ServiceRouter.getService(IRealNameService.class
                , "/RealNameService/MegLiveService");
    }

    private void bindClickListeners() {

        backLayout.setOnClickListener(clickListener);
        sureButton.setOnClickListener(clickListener);
    }

    /**
     * The caller receives the result under 3057; RealNamePicActivity checks for this value to
     * finish the whole flow.
     */
    public static void launch(BaseActivity activity, String userName, String idcard) {

        Intent intent = new Intent(activity, RealNameConfirmActivity.class);
        intent.putExtra("name", userName);
        intent.putExtra("idcard", idcard);
        activity.startActivityForResult(intent, 3057);
    }

    public static void launchWithCard(BaseActivity activity, String userName, String idcard, int cardBusiTag, String cardNumber) {

        Intent intent = new Intent(activity, RealNameConfirmActivity.class);
        intent.putExtra("name", userName);
        intent.putExtra("idcard", idcard);
        intent.putExtra("cardBusiTag", cardBusiTag);
        intent.putExtra("cardNumber", cardNumber);
        activity.startActivityForResult(intent, 3057);
    }

    private void initView() {

        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        // A null extra becomes an empty field, so submit stops at the empty check instead of
        // comparing against null.
        nameEdit.setText(userName == null ? "" : userName);
        idEdit = (EditText) findViewById(R.id.id_edit);
        idEdit.setText(idCard == null ? "" : idCard);
        // Puts focus and the caret at the end of the ID number field.
        idEdit.requestFocus();
        idEdit.setSelection(idEdit.getText().length());
        sureButton = (TextView) findViewById(R.id.sure_btn);
        sureButton.setEnabled(true);
    }

    private void submit() {

        // Checks run in order: both fields non-empty, ID length 18, then name characters. The
        // first check that fails shows its toast and returns.
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())
                || idEdit.getText() == null || TextUtils.isEmpty(idEdit.getText().toString())) {

            Toast.makeText(this, "请确认信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the character count is checked, so 17 digits fails here while any 18 characters
        // pass.
        if (idEdit.getText().toString().length() != 18) {
            Toast.makeText(this, "请确认身份证号码长度", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isChineseName(nameEdit.getText().toString())) {
            Toast.makeText(this, "请确认姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        // Any difference from the received values counts as an edit. For example, received "Wang"
        // and typed "Wang " differ by the trailing space and go to manual review.
        if (!nameEdit.getText().toString().equals(userName)
                || !idEdit.getText().toString().equals(idCard)) {
            // Edited data goes to manual review
            HttpHelper.unsubscriber(submitSubscriber);
            // The request carries the edited field text, not the received values.
            UploadRengongReq req = new UploadRengongReq();
            req.setUser_name(nameEdit.getText().toString());
            req.setIdcard_no(idEdit.getText().toString());
            addSubscriber(submitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).uploadRengong(req), new BaseSubscriber<BaseResponseEntity>(this, true) {
                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int errorCode, String msg, boolean isRelogin) {

                    Toast.makeText(RealNameConfirmActivity.this, "请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseResponseEntity obj) {

                    // An empty checkTime makes the review screen show the current time. This
                    // screen stays open underneath.
                    RealNameRenGongActivity.launch(RealNameConfirmActivity.this, "");
                }
            }));

            // Stops here, so an edited submission never also starts automatic verification.
            return;
        }

        // Without card extras, the service gets 0 and a null card number; otherwise it gets the
        // tag and number passed to launchWithCard.
        if (cardBusiTag == -1) {
            realNameService.startRealName(this, 0, null);
        } else {
            realNameService.startRealName(this, cardBusiTag, cardNumber);
        }
    }

    /**
     * Each char must satisfy 0x4E00 <= ch < 0x9FA5, or the method returns false at the first char
     * outside that range. For example, "Li" fails at 'L' (0x4C). An empty string returns true, but
     * submit rejects empty names earlier.
     */
    public boolean isChineseName(String username) {

        for (int i = 0; i < username.length(); i++) {
            char ch = username.charAt(i);
            if (ch < 0x4E00 || ch >= 0x9FA5)
                return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any RESULT_OK returning here is forwarded with an
        // empty intent.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }
}
