/*
 * Complaint form, opened through its ARouter path, for a failed NFC load. onResume reads the
 * "json" extra as a CardFaceListFlow to get the recharge id and only then arms the submit button.
 * Submitting builds and signs a CPUComplainApplyReq and sends it with cpuComplainApply. A success
 * shows a dialog whose button closes the screen, and a failure goes to postResult.
 */
package com.alteria.nfc.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alteria.nfc.R;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.nfc.CPUComplainApplyReq;
import com.pellato.base.bean.nfc.CPUComplainApplyResp;
import com.pellato.base.bean.nfc.CardFaceListFlow;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.AlertDialogHelper;
import unnamed.CardRechargeApi;
import unnamed.BusinessResultCallback;
import unnamed.SignUtil2;

@Route(path = "/nfc/ComplainActivity")
public class ComplainActivity extends StatusActivity {

    /**
     * Registered with this activity through addSubscriber once the request is sent.
     */
    public BaseSubscriber<CPUComplainApplyResp> submitSubscriber;


    public void submitComplain(String tel, String name) {
        CPUComplainApplyReq req = new CPUComplainApplyReq();

        // rchgId is filled in onResume from the extras; without them it stays null.
        req.setRchg_id(rchgId);
        req.setComplain_type("1");
        req.setMobile(tel);
        req.setName(name);
        req.setContent("NFC圈存失败处理");
        // The signature is computed over the request after every other field is set, so any field
        // changed after this line would not be covered; the result is upper-cased.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase();
        req.setSign(sign);

        HttpHelper.getInstance();
        submitSubscriber=HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).cpuComplainApply(req), new BaseSubscriber<CPUComplainApplyResp>(this) {
            @Override
            public void onSuccess(CPUComplainApplyResp response) {
                AlertDialogHelper dialog0=new AlertDialogHelper(ComplainActivity.this,null);
                // The dialog's confirm button closes this screen.
                dialog0.showDialog("写卡异常处理中", "预计5个工作日后处理完成，请留意", "确定", null, (v) -> {

                                finish();
                        },
                        null);
                dialog0.display();
            }

            @Override
            public void onFailed(int code, String message, boolean needToastMsg) {
                // Failures are passed on as RESULT_FALSE together with the server's code and
                // message.
                postResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, message);
            }

            @Override
            public void onCancel() {

            }
        });

        addSubscriber(submitSubscriber);
    }

    private String rchgId;

    public void setRchgId(String rchgId) {
        this.rchgId = rchgId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getIntent().getExtras();
        // Handles a missing extras bundle as an empty json value.
        String json = bundle == null ? null : bundle.getString("json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The json extra is parsed with fastjson; only the recharge id is kept from it.
        CardFaceListFlow cardFaceListFlow = JSON.parseObject(json, CardFaceListFlow.class);
        setRchgId(cardFaceListFlow.getRchg_id());
        findViewById(R.id.nfc_complain_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and phone are read when tapped, so they are the current input; empty values
                // are sent unchanged.
                String name = ((EditText) findViewById(R.id.nfc_complain_name)).getText().toString();
                String tel = ((EditText) findViewById(R.id.nfc_complain_tel)).getText().toString();
                submitComplain(tel, name);
            }
        });

    }
}
