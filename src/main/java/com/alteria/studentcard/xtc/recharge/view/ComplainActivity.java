/*
 * Collects a contact name and phone number and files a complaint for one recharge, whose id
 * arrives in the rchgId extra. initData stores that id and initPresenter wires the submit button.
 * submitComplaint then builds, signs and sends the request. On success a dialog closes the screen;
 * on failure the error goes to onResult.
 */
package com.alteria.studentcard.xtc.recharge.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.nfc.CPUComplainApplyReq;
import com.pellato.base.bean.nfc.CPUComplainApplyResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.AlertDialogHelper;
import unnamed.CardRechargeApi;
import unnamed.BusinessResultCallback;
import unnamed.SignUtil2;

/**
 * 联系客服
 */
@Route(path = "/studentcard/ComplainActivity")
public class ComplainActivity extends StatusActivity {

    public static final String ROUTE_PATH = "/studentcard/ComplainActivity";
    public BaseSubscriber<CPUComplainApplyResp> subscriber;

    private String rechargeId;

    @Override
    public int getLayoutId() { return R.layout.activity_recharge_complain;}

    @Override
    public int getTitleViewId() { return R.id.global_title; }

    @Override
    public int getBackViewId() { return R.id.global_toolbar; }

    @Override
    public void initData() {
        // getStringExtra gives null when the extra is absent, and that null is then set as the
        // recharge id of the request.
        rechargeId = getIntent().getStringExtra("rchgId");
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();
    }

    @Override
    public void initPresenter() {
        Button button=(Button)findViewById(R.id.nfc_complain_submit);
        button.setOnClickListener(new View.OnClickListener() {
            // Both fields are read at click time, so the request always carries the current text;
            // empty fields are passed on as empty strings.
            public void onClick(View v) {
                //获取投诉姓名
                String name= ((EditText)findViewById(R.id.nfc_complain_name)).getText().toString();
                //获取投诉电话
                String tel=((EditText)findViewById(R.id.nfc_complain_tel)).getText().toString();
                submitComplaint(tel,name);
            }
        });
    }

    public void submitComplaint(String tel,String name){
        CPUComplainApplyReq req=new CPUComplainApplyReq();
        req.setRchg_id(rechargeId);
        req.setComplain_type("1");
        req.setMobile(tel);
        req.setName(name);
        req.setContent("NFC圈存失败处理");
        // The signature is computed before setSign is called and then stored upper-cased, so any
        // field added to the request must be set above this line to be covered by it.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY");

        req.setSign(sign.toUpperCase());
        // The call is kept in subscriber and registered with addSubscriber.
        addSubscriber(subscriber=HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).applyComplain(req), new BaseSubscriber<CPUComplainApplyResp>() {
            @Override
            public void onSuccess(CPUComplainApplyResp response) {
                AlertDialogHelper dialog= new AlertDialogHelper(ComplainActivity.this,null);
                // Confirming the dialog finishes this activity, so the user leaves only after
                // acknowledging the result.
                dialog.setup("写卡异常处理中", "预计5个工作日后处理完成，请留意", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                },null);
                dialog.show();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // Failures go to this activity's onResult as RESULT_FALSE with errCode and errMsg;
                // cancellation does nothing.
                ComplainActivity.this.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
            }

            @Override
            public void onCancel() {
            }
        }));


    }

    @Override
    public String getToolBarTitle() {
        return "写卡异常登记";
    }
}
