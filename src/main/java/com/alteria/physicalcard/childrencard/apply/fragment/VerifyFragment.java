/*
 * Runs the child card ID check step. It builds an IdNumberCheckViewModel over the layout binding,
 * and when the check succeeds it passes the entered name, the ID number and a gender label to the
 * host callback as a three-element array. The view model is created only once even if initData
 * runs again, while the toolbar title and click binding are set on every call.
 */
package com.alteria.physicalcard.childrencard.apply.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.common.res.http.bean.childrencard.ChildrenCardIdNumberCheckResp;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.IdNumberCheckViewModel;
import unnamed.RealNameCallback;

/**
 * 儿童卡证件核验
 */
@SuppressLint("ValidFragment")
@ActivitySupport(support = true)
public class VerifyFragment extends CardBaseFragment<String[]> {
    private IdNumberCheckViewModel viewModel;

    public VerifyFragment(){
    }

    /**
     * callback is set directly on the new instance; the no-argument constructor leaves it null.
     */
    public static VerifyFragment newInstance(CardDataCallback<String[]> callback){
        VerifyFragment fragment = new VerifyFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void initData() {
        if (viewModel == null) {

            viewModel = new IdNumberCheckViewModel((BaseActivity) getActivity(), binding, new RealNameCallback<ChildrenCardIdNumberCheckResp>() {
                @Override
                public void onFailure(int code, String msg, Bundle bundle) {

                }

                @Override
                public void onSuccess(ChildrenCardIdNumberCheckResp data) {

                    // The array order is name, ID number, gender text; the first label is used
                    // only when the response gender equals "1", and any other value gives the
                    // second.
                    String[] info = {viewModel.name.get(), viewModel.idNumber.get(), data.getGender().equals("1")?"\u7537":"\u5973"};
                    callback.onResult(info);
                }
            });
        }
        TextView title = getView().findViewById(R.id.global_title);
        title.setText("\u513f\u7ae5\u5361\u7533\u529e");
        bindClick(R.id.global_toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_childrencard_verify;
    }
}
