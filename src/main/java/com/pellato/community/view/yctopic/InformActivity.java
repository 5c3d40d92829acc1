/*
 * Builds the screen for reporting a post, comment or similar item, then sends the report to the
 * server. start passes the target id and type as extras. onCreate reads them, adds one radio
 * button per REASONS entry and routes the back and submit clicks through a single listener. submit
 * joins the checked reason and the optional note into one text, posts it through Api.report, and
 * on success sets RESULT_OK and closes. reportSubscriber holds the pending request, so a new
 * submit can unsubscribe the previous one first.
 */
package com.pellato.community.view.yctopic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.InformReq;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;

/**
 * 举报：选择原因（可补充说明）后提交。
 * type：1 帖子，2 评论/回复，3 线路评价，4 寻人寻物。
 */
public class InformActivity extends BaseActivity {

    public static final String TAG = "InformActivity";
    /**
     * Both keys are written by start and read back in onCreate, so the two sides must use the same
     * constants.
     */
    private static final String EXTRA_ID = "EXTRA_INFORM_ID";
    private static final String EXTRA_TYPE = "EXTRA_INFORM_TYPE";

    /**
     * 举报原因
     */
    private static final String[] REASONS = {"垃圾广告", "色情低俗", "政治敏感", "人身攻击", "虚假信息", "其他"};

    /**
     * Retrofit interface obtained through HttpHelper.getApi; report sends the InformReq object as
     * the request body of the POST.
     */
    public interface Api {
        @POST("/yctpay/app/ext")
        @ApiServiceName("community.user.report.submit")
        Observable<NoBase64BaseResponseEntity> report(@Body InformReq request);
    }

    /**
     * Stays -1 when the activity is opened without the id extra; informType falls back to 1 in the
     * same way.
     */
    private long informId;
    private int informType;
    private RadioGroup reasonGroup;
    private EditText contentEdit;
    private View submitBtn;
    private View backLayout;
    /**
     * Remembered so that the next submit can unsubscribe this request before it starts another.
     */
    private BaseSubscriber<NoBase64BaseResponseEntity> reportSubscriber;

    public static void start(Activity activity, long id, int type) {
        Intent intent = new Intent(activity, InformActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status bar icons to their dark variant for
        // a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform);
        informId = getIntent().getLongExtra(EXTRA_ID, -1);
        informType = getIntent().getIntExtra(EXTRA_TYPE, 1);

        backLayout = findViewById(R.id.back_layout);
        reasonGroup = findViewById(R.id.inform_reasons);
        contentEdit = findViewById(R.id.inform_edittext);
        submitBtn = findViewById(R.id.inform_submit);
        // RadioGroup tracks the checked button by its view id, so each generated button needs a
        // unique id from generateViewId. Without one, checking and getCheckedRadioButtonId would
        // not work.
        for (int i = 0; i < REASONS.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(REASONS[i]);
            reasonGroup.addView(button);
        }
        backLayout.setOnClickListener(clickListener);
        submitBtn.setOnClickListener(clickListener);
    }

    /**
     * The field is initialised when the activity object is built, before onCreate runs, so it
     * already exists when onCreate attaches it. Views are told apart by reference, not by id.
     */
    private final SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == submitBtn) {
                submit();
            }
        }
    };

    /**
     * 举报内容：所选原因，有补充说明时接在后面（“原因：说明”）
     */
    private void submit() {
        // With nothing checked the group returns View.NO_ID, and findViewById returns null for
        // that id, which triggers the prompt below.
        RadioButton checked = findViewById(reasonGroup.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.showToast(this, "请选择举报原因", R.mipmap.icon_toast_exclamation, 0);
            return;
        }
        String content = checked.getText().toString();
        // The note is trimmed, so a note of only spaces counts as empty. Example: reason 垃圾广告 with
        // note " 刷屏 " gives "垃圾广告：刷屏", and with no note just "垃圾广告".
        String extra = contentEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(extra)) {
            content = content + "：" + extra;
        }
        InformReq req = new InformReq();
        req.setPost_id(informId);
        req.setType(informType);
        req.setReport_content(content);
        // Cancels any request still pending from an earlier tap before the new one replaces it in
        // the field.
        HttpHelper.unsubscriber(reportSubscriber);
        reportSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).report(req),
                new BaseSubscriber<NoBase64BaseResponseEntity>(this, true) {
                    @Override
                    public void onSuccess(NoBase64BaseResponseEntity response) {
                        ToastUtil.showToast(InformActivity.this, "举报成功，我们会尽快处理", R.mipmap.icon_toast_ok, 0);
                        setResult(RESULT_OK);
                        finish();
                    }

                    // A cancelled request leaves the screen as it is, with no message.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // The toast is shown only when the base subscriber has not already shown
                        // one, so the user never sees two messages for one failure.
                        if (!hasShowToast) {
                            ToastUtil.showToast(InformActivity.this, "举报失败：" + errMsg, R.mipmap.icon_toast_exclamation, 0);
                        }
                    }
                });
        // Hands the subscription to the base activity as well as keeping it in reportSubscriber.
        addSubscriber(reportSubscriber);
    }
}
