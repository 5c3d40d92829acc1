/*
 * Collects a name and phone number and files a complaint against one recharge whose SIM card write
 * failed. The host sets the recharge id through setRchgId before the user taps submit. onResume
 * wires the submit button, which reads both boxes at tap time and hands them to submitComplain.
 * That method builds and signs the request and sends it through HttpHelper. On success a dialog is
 * shown whose button closes the host activity, while a failure goes to the host through
 * postResult.
 */
package com.alteria.simcard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;
import com.pellato.base.bean.nfc.CPUComplainApplyReq;
import com.pellato.base.bean.nfc.CPUComplainApplyResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.AlertDialogHelper;
import unnamed.CardRechargeApi;
import unnamed.BusinessResultCallback;
import unnamed.SignUtil2;

/**
 * SIM 卡写卡失败：填写姓名、电话，对这次充值（rchgId）提交异常申诉。
 */
public class SimCardComplainFragment extends Fragment {

    /**
     * Read only when the request is built, so it must be set before submit is tapped; if it is
     * never set, the request goes out with a null recharge id.
     */
    private String rchgId;
    private BaseSubscriber<CPUComplainApplyResp> subscriber;

    public void setRchgId(String rchgId) {
        this.rchgId = rchgId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_complain, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = requireView();
        // Set again on every resume; setOnClickListener replaces the earlier listener, so repeated
        // resumes still leave one handler.
        view.findViewById(R.id.nfc_complain_submit).setOnClickListener(v -> {
            String name = ((EditText) view.findViewById(R.id.nfc_complain_name)).getText().toString();
            String tel = ((EditText) view.findViewById(R.id.nfc_complain_tel)).getText().toString();
            submitComplain(tel, name);
        });
    }

    private void submitComplain(String tel, String name) {
        // The host must be a SimCardContainerActivity; any other host makes this cast throw
        // ClassCastException.
        final SimCardContainerActivity activity = (SimCardContainerActivity) requireActivity();
        CPUComplainApplyReq req = new CPUComplainApplyReq();
        req.setRchg_id(rchgId);
        req.setComplain_type("1");
        req.setMobile(tel);
        req.setName(name);
        req.setContent("SIM卡圈存失败处理");
        // Signed only after every other field is set, so the signature covers them all; the result
        // is upper-cased before it is stored.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        // The previous subscriber, null on the first tap, goes to HttpHelper.unsubscriber before a
        // new request replaces it.
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).cpuComplainApply(req),
                new BaseSubscriber<CPUComplainApplyResp>(activity) {
                    @Override
                    public void onSuccess(CPUComplainApplyResp response) {
                        AlertDialogHelper dialog = new AlertDialogHelper(activity, null);
                        dialog.showDialog("写卡异常处理中", "预计5个工作日后处理完成，请留意", "确定", null, v -> activity.finish(), null);
                        dialog.display();
                    }

                    @Override
                    public void onFailed(int code, String message, boolean shown) {
                        // A failure is passed on to the host with RESULT_FALSE and the server's
                        // code and message; this fragment shows nothing itself.
                        activity.postResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, message);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(subscriber);
    }
}
