/*
 * Collects a name and an ID number from two text fields and, once both are filled, clears
 * ActivationCache and queries the virtual card application through an ActivationLoader created on
 * first use. When the query returns at least one record, the first record's id is saved in
 * ActivationCache as the apply id and the scan screen opens with busiType 0. An empty or null
 * record list shows a message instead, and a request error shows the server's message. The button
 * does nothing until initData has attached the click listener.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.common.res.http.bean.watch.VirtualCardApplyRecord;
import com.common.res.http.bean.watch.VirtualStucardWebApplyQueryResp;
import com.alteria.studentcard.R;
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivationCache;
import unnamed.ActivationLoader;
import unnamed.RealNameCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivationFragment extends StatusFragment {

    private ActivationLoader activationRequest;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activiation;
    }

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both fields are read from the fragment's view on each click, so getView() must be
            // non-null here; the name is checked before the ID number and the first empty field
            // stops the click.
            String name = ((EditText) getView().findViewById(R.id.cardName)).getText().toString();
            String serialId = ((EditText) getView().findViewById(R.id.serialId)).getText().toString();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext().getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(serialId)) {
                Toast.makeText(getContext().getApplicationContext(), "请输入身份证号码", Toast.LENGTH_LONG).show();
                return;
            }
            // Any earlier cached activation data is dropped before the new query; onSuccess clears
            // the cache again before saving the apply id.
            ActivationCache.clear();
            startActivation(ActivationFragment.this, name, serialId);
        }
    };

    public static void startActivation(ActivationFragment fragment, String name, String idNumber) {
        fragment.requestActivation(name, idNumber);
    }

    /**
     * The loader is built once from the hosting activity, which must be a BaseActivity or the cast
     * throws, and later clicks reuse it.
     */
    private void requestActivation(String name, String idNumber) {
        if (activationRequest == null) {
            activationRequest = new ActivationLoader((BaseActivity) getActivity());
        }
        activationRequest.queryVirtualCard(name, idNumber, new RealNameCallback<VirtualStucardWebApplyQueryResp>() {
            @Override
            public void onError(int code, String msg, Bundle response) {
                Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(VirtualStucardWebApplyQueryResp response) {
                // Only the first record in the flows list is used; any further records are
                // ignored.
                if (response.getFlows() != null && response.getFlows().size() > 0) {
                    ActivationCache.clear();
                    VirtualCardApplyRecord recored = response.getFlows().get(0);
                    ActivationCache.saveApplyId(String.valueOf(recored.getId()));
                    ARouter.getInstance().build(XtcScanActivity.RoutePath).withInt("busiType", 0).navigation();
                } else {
                    Toast.makeText(getContext().getApplicationContext(), "暂时无法激活,请联系客服", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void initData() {
        getView().findViewById(R.id.next).setOnClickListener(nextClickListener);
    }
}
