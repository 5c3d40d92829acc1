/*
 * Student information check screen. VerifyViewModel runs the check, and on success its result is
 * cast to YctbStudentInfoCheckResp and passed to the callback from newInstance; failures show the
 * message as a toast. initData sets the screen title and creates the view model only once per
 * fragment instance.
 */
package com.alteria.studentcard.xtc.apply.fragment;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.RealNameCallback;
import unnamed.VerifyViewModel;

@ActivitySupport(support = true)
public class ApplyVerifyFragment extends StatusFragment {

    private VerifyViewModel verifyPresenter;
    private CardDataCallback<YctbStudentInfoCheckResp> callback;

    public static ApplyVerifyFragment newInstance(CardDataCallback<YctbStudentInfoCheckResp> callback) {
        ApplyVerifyFragment fragment = new ApplyVerifyFragment();
        fragment.setCallback(callback);
        return fragment;
    }

    private void setCallback(CardDataCallback<YctbStudentInfoCheckResp> callback) {
        this.callback = callback;
    }


    @Override
    public void initData() {
        // Needs the fragment's view to exist, so initData must run after the view is created.
        TextView global_title = (TextView) getView().findViewById(R.id.global_title);
        global_title.setText("学生卡办理");
        if (verifyPresenter == null) {
            // The callback is raw, so onSuccess receives Object and casts it; a result of any
            // other type would throw ClassCastException.
            verifyPresenter = new VerifyViewModel((BaseActivity) getActivity(), binding, new RealNameCallback() {
                @Override
                public void onSuccess(Object object) {
                    callback.onResult((YctbStudentInfoCheckResp) object);
                }

                @Override
                public void onError(int code, String msg, Bundle args) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }

            });
        }
        bindClick(R.id.global_toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_verify;
    }

}
