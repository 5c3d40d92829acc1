/*
 * On initialisation, reads the record serial, name, ID number and card number from ActivationCache
 * and sends one activation request with watch type "1". A successful reply clears the cache, and
 * an error shows the server's message.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.res.http.bean.watch.VirtualStucardProductActiveResp;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivationCache;
import unnamed.ActivationLoader;
import unnamed.RealNameCallback;

public class StatusActivingFragment extends StatusFragment {

    private ActivationLoader activationRequest;

    @Override
    public void initData() {
        if (activationRequest == null) {
            activationRequest = new ActivationLoader((BaseActivity) getActivity());
        }
        String applySerial = ActivationCache.getRecordSerial();
        String name = ActivationCache.getName();
        String busiType = ActivationCache.getIdNumber();
        String idSerial = ActivationCache.getCardNo();
        // No request is sent without a cached name or ID number, while the serial and card number
        // are passed unchecked. Here busiType holds the cached ID number and idSerial the card
        // number, and activateCard receives them in the order serial, card number, ID number,
        // watch type, name.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(busiType)) {
            return;
        }
        String watchType = "1";
        activationRequest.activateCard(applySerial, idSerial, busiType, watchType, name, new RealNameCallback<VirtualStucardProductActiveResp>() {
            @Override
            public void onError(int code, String msg, Bundle response) {
                Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(VirtualStucardProductActiveResp virtualStucardProductActiveResp) {
                // Because the cache is cleared on success, a later initData finds no name and
                // sends nothing.
                ActivationCache.clear();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activating;
    }


}
