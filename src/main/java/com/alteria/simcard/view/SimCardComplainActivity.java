/*
 * Files a complaint about a SIM card recharge record. onCreate reads the recharge id from the
 * order JSON in the "json" extra and wires the submit button. Submit refuses when no id was found;
 * otherwise it reads name and phone and calls submitComplain. submitComplain builds a complaint of
 * fixed type, signs it and sends it. Success shows a dialog whose confirm button closes the page,
 * and failure goes through postResult.
 */
package com.alteria.simcard.view;

import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * SIM 卡充值记录的异常申诉：extra "json" 是记录详情页的订单（CardFaceListFlow），申诉它的充值（rchg_id）。
 */
@Route(path = "/nfc/SimCardComplainActivity")
public class SimCardComplainActivity extends StatusActivity {

    private String rchgId;
    private BaseSubscriber<CPUComplainApplyResp> submitSubscriber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        Bundle extras = getIntent().getExtras();
        String json = extras == null ? null : extras.getString("json");
        if (!TextUtils.isEmpty(json)) {
            // Only rchg_id is kept from the parsed order; an absent extra leaves rchgId null,
            // which the submit check turns into a TOAST result.
            rchgId = JSON.parseObject(json, CardFaceListFlow.class).getRchg_id();
        }
        findViewById(R.id.nfc_complain_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(rchgId)) {
                postResult(BusinessResultCallback.ResultCode2.TOAST, 0, "该订单没有写卡记录，无法申诉");
                return;
            }
            String name = ((EditText) findViewById(R.id.nfc_complain_name)).getText().toString();
            String tel = ((EditText) findViewById(R.id.nfc_complain_tel)).getText().toString();
            // The phone comes first and the name second, matching submitComplain's parameter
            // order.
            submitComplain(tel, name);
        });
    }

    public void submitComplain(String tel, String name) {
        CPUComplainApplyReq req = new CPUComplainApplyReq();
        req.setRchg_id(rchgId);
        // Complaint type "1" and the content text are the same for every submission; only the
        // recharge id, phone and name vary.
        req.setComplain_type("1");
        req.setMobile(tel);
        req.setName(name);
        req.setContent("SIM卡圈存失败处理");
        // The signature is computed from the already filled request and upper-cased, so it must
        // stay after every other setter.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        // A second submit cancels the earlier request before sending again.
        HttpHelper.unsubscriber(submitSubscriber);
        submitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).cpuComplainApply(req),
                new BaseSubscriber<CPUComplainApplyResp>(this) {
                    @Override
                    public void onSuccess(CPUComplainApplyResp response) {
                        AlertDialogHelper dialog = new AlertDialogHelper(SimCardComplainActivity.this, null);
                        // Only the dialog's confirm action finishes the activity, so the page
                        // stays open until then.
                        dialog.showDialog("写卡异常处理中", "预计5个工作日后处理完成，请留意", "确定", null, v -> finish(), null);
                        dialog.display();
                    }

                    @Override
                    public void onFailed(int code, String message, boolean shown) {
                        // Failures are passed to postResult as RESULT_FALSE with the server's code
                        // and message.
                        postResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, message);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        addSubscriber(submitSubscriber);
    }
}
