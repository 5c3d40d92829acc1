/*
 * The same complaint flow as ComplainActivity, inside a fragment hosted by NFCMainActivity. The
 * host must call setRchgId before the user submits, since nothing here fills it. Submit builds and
 * signs the request, sends it through cpuComplainApply, and registers the subscriber with the
 * host, which must be a BaseActivity. A success shows a dialog that finishes the host, and a
 * failure goes to the host's postResult.
 */
package com.alteria.nfc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CPUComplainApplyReq;
import com.pellato.base.bean.nfc.CPUComplainApplyResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.AlertDialogHelper;
import unnamed.CardRechargeApi;
import unnamed.BusinessResultCallback;
import unnamed.SignUtil2;

public class ComplainFragment extends Fragment {

    public BaseSubscriber<CPUComplainApplyResp> submitSubscriber;


    public void submitComplain(String tel,String name) {
        CPUComplainApplyReq req = new CPUComplainApplyReq();

        req.setRchg_id(rchgId);
        req.setComplain_type("1");
        req.setMobile(tel);
        req.setName(name);
        req.setContent("NFC圈存失败处理");
        // Signing happens after all other fields are set, so each of them is part of the
        // upper-cased signature.
        String sign = SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase();
        req.setSign(sign);

        HttpHelper.getInstance();
        // The subscriber is built against the host activity, and the host tracks it through
        // addSubscriber.
        submitSubscriber=HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).cpuComplainApply(req), new BaseSubscriber<CPUComplainApplyResp>(getActivity()) {
            @Override
            public void onSuccess(CPUComplainApplyResp response) {
                AlertDialogHelper dialog0=new AlertDialogHelper(getActivity(),null);
                dialog0.showDialog("写卡异常处理中", "预计5个工作日后处理完成，请留意", "确定", null, (v) -> {

                        // Confirming closes the host activity, not just this fragment.
                        getActivity().finish();

                        },
                     null);
                dialog0.display();
            }

            // The failure path casts the host to NFCMainActivity to report RESULT_FALSE with the
            // server's code and message.
            @Override
            public void onFailed(int code, String message, boolean needToastMsg) {
                ((NFCMainActivity) getActivity()).postResult(BusinessResultCallback.ResultCode2.RESULT_FALSE,code,message);
            }

            @Override
            public void onCancel() {

            }
        });

        ((BaseActivity) getActivity()).addSubscriber(submitSubscriber);
    }

    private String rchgId;

    public void setRchgId(String rchgId) {
        this.rchgId = rchgId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_complain,container,false);
    }

    @Override
    public void onResume() {
        // The submit button and fields are found through the activity's view tree, which includes
        // this fragment's layout once attached.
        super.onResume();
        ((Button)getActivity().findViewById(R.id.nfc_complain_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=((EditText)getActivity().findViewById(R.id.nfc_complain_name)).getText().toString();
                String tel=((EditText)getActivity().findViewById(R.id.nfc_complain_tel)).getText().toString();
                submitComplain(tel,name);
            }
        });
    }
}
