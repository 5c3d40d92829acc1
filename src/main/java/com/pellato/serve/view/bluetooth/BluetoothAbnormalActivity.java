/*
 * Screen where a user reports a failed Bluetooth recharge for a given recharge id. launch passes
 * the id as an intent extra, and onCreate reads it, finds the views and attaches a single click
 * listener. Pressing the confirm button checks that the name and phone fields are filled, builds a
 * signed complaint request and sends it through HttpHelper. Success closes the screen and failure
 * shows a toast. The previous subscription is unsubscribed before each send, and the field holds
 * the latest one.
 */
package com.pellato.serve.view.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CPUComplainApplyReq;
import com.pellato.base.bean.nfc.CPUComplainApplyResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.serve.R;

import unnamed.CardRechargeApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;

public class BluetoothAbnormalActivity extends BaseActivity {
    public static final String TAG = "BluetoothAbnormalActivity";

    private FrameLayout backLayout;
    private EditText nameEdit;
    private EditText numEdit;
    private TextView sureButton;
    private String rchgId;

    /**
     * One listener is shared by both views and dispatches by comparing the clicked view's
     * identity.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            } else if (view == sureButton) {
                submit();
            }
        }
    };

    /**
     * Kept so that a repeated submit can unsubscribe the earlier request first.
     */
    private BaseSubscriber<CPUComplainApplyResp> subscriber;

    private void submit() {
        // A null text and an empty string both count as missing. Whitespace-only input passes this
        // check.
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())) {
            Toast.makeText(BluetoothAbnormalActivity.this, "请确认信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (numEdit.getText() == null || TextUtils.isEmpty(numEdit.getText().toString())) {
            Toast.makeText(BluetoothAbnormalActivity.this, "请确认信息", Toast.LENGTH_SHORT).show();
            return;
        }
        CPUComplainApplyReq req = new CPUComplainApplyReq();
        req.setRchg_id(rchgId);
        req.setComplain_type("1");
        req.setMobile(numEdit.getText().toString());
        req.setName(nameEdit.getText().toString());
        req.setContent("蓝牙充值圈存失败");
        // The sign is computed after every other field has been set. The result is upper-cased
        // before it is stored on the request.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY");
        req.setSign(sign.toUpperCase());

        // Unsubscribes the previous request before the field is replaced by the new subscriber.
        HttpHelper.unsubscriber(subscriber);
        HttpHelper instance = HttpHelper.getInstance();
        // The new subscriber is stored in the field and also handed to addSubscriber.
        addSubscriber(subscriber = HttpHelper.subscriber(
                instance.getApi(CardRechargeApi.class).cpuComplainApply(req),
                new BaseSubscriber<CPUComplainApplyResp>(this) {
                    @Override
                    public void onSuccess(CPUComplainApplyResp o) {
                        BluetoothAbnormalActivity.this.finish();
                    }

                    @Override
                    public void onFailed(int errorCode, String code, boolean userHole) {
                        Toast.makeText(BluetoothAbnormalActivity.this, "查询失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        ));
    }

    @Override
    public String getCustomTitle() {
        return "BluetoothAbnormalActivity";
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        sureButton.setOnClickListener(clickListener);
    }

    /**
     * Passes rchgId unchanged. A null id reaches the request as null, because onCreate reads it
     * back with getStringExtra.
     */
    public static void launch(BaseActivity activity, String rchgId) {
        Intent intent = new Intent(activity, BluetoothAbnormalActivity.class);
        intent.putExtra("rchgId", rchgId);
        activity.startActivity(intent);
    }

    private void initView() {
        backLayout = this.findViewById(R.id.back_layout);

        nameEdit = this.findViewById(R.id.name_edit);
        numEdit = this.findViewById(R.id.num_edit);

        sureButton = this.findViewById(R.id.sure_btn);
        sureButton.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle saveIntance) {
        super.onCreate(saveIntance);
        // Asks for the light status bar style, which draws the status bar icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_bluetooth_abnormal);
        // Read once here. Every later submit uses this value.
        rchgId = getIntent().getStringExtra("rchgId");
        // initView must run before bindListeners, which calls setOnClickListener on the views it
        // finds.
        initView();
        bindListeners();
    }

}
