/*
 * Shows the form page of the children's card flow and hands the finished order request to the flow
 * through its callback. A view model does the form work. Photos picked or taken here are passed to
 * it, and when it reports success the data goes to callback.onData. initPresenter must run before
 * initData, which binds the view model to the host activity and this fragment.
 */
package com.alteria.physicalcard.childrencard.apply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.ChildrenCardApplyViewModel;
import unnamed.RealNameCallback;

@ActivitySupport(support = true)
public class ApplyFragment extends CardBaseFragment<ChildrenCardIOrderCreateReq> {

    private ChildrenCardApplyViewModel presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_childrencard_apply;
    }

    /**
     * The callback is stored directly in the field, not in fragment arguments.
     */
    public static ApplyFragment newInstance(CardDataCallback<ChildrenCardIOrderCreateReq> callback) {

        ApplyFragment subFragent = new ApplyFragment();
        subFragent.callback = callback;
        return subFragent;
    }

    public ChildrenCardApplyViewModel getPresenter() {
        return presenter;
    }

    public void initPresenter(BaseActivity activity) {
        // Created only once; later calls keep the first view model.
        if (presenter == null) {
            presenter = new ChildrenCardApplyViewModel(new RealNameCallback<ChildrenCardIOrderCreateReq>() {


                @Override
                public void onSuccess(ChildrenCardIOrderCreateReq data) {
                    callback.onData(data);
                }

                @Override
                public void onError(int code, String msg, Bundle args) {

                }
            });
        }
    }

    public void openCamera() {
        showSelectPhotoDialog(1, null, null);
    }

    @Override
    public void onPhotoSelected(String picPath) {
        super.onPhotoSelected(picPath);
        // Gallery and camera results both reach the same view model method.
        presenter.onPhotoSelected(picPath);
    }

    @Override
    public void onTakePhotoResult(String picPath) {
        super.onTakePhotoResult(picPath);
        presenter.onPhotoSelected(picPath);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void initData() {
        // Throws NullPointerException if initPresenter has not been called first, because
        // presenter is still null.
        presenter.init((BaseActivity) getActivity(), binding);
        presenter.setApplyFragment(this);
        bindClick(R.id.global_toolbar);
        ((TextView) getView().findViewById(R.id.global_title)).setText("儿童卡申办");
    }
}
