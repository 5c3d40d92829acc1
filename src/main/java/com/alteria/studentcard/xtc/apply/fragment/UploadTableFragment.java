/*
 * Upload step for an existing application. The record id given to setId is shown through
 * UploadTableViewModel.idValue, and picked or captured photos are sent to uploadPhoto. The view
 * model subclass calls back into the fragment: onTakePicture opens the photo dialog, and onFinish
 * reports null to the callback from newInstance.
 */
package com.alteria.studentcard.xtc.apply.fragment;

import android.content.Intent;

import com.alteria.studentcard.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.UploadTableViewModel;

@ActivitySupport(support = true)
public class UploadTableFragment extends StatusFragment {

    private UploadTableViewModel uploadPresenter;

    private int id;

    private CardDataCallback callback;

    public static UploadTableFragment newInstance(CardDataCallback callback) {
        UploadTableFragment fragment = new UploadTableFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Must be called before initData; otherwise the default 0 is shown as "0".
     */
    public void setId(int id) {
        this.id = id;
    }

    public void takePicture() {
        showSelectPhotoDialog(1, null, null);
    }

    @Override
    public void onPhotoSelected(String filePath) {
        super.onPhotoSelected(filePath);
        uploadPresenter.uploadPhoto(filePath);
    }

    @Override
    public void onTakePhotoResult(String filePath) {
        super.onTakePhotoResult(filePath);
        uploadPresenter.uploadPhoto(filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_picture;
    }

    @Override
    public void initData() {
        // Unlike the other fragments, a new view model is built on every initData, so earlier
        // upload state is not kept.
        uploadPresenter = new UploadTableViewModel((BaseActivity) getActivity(), binding) {
            @Override
            public void onFinish() {
                // The host receives null rather than a record; only the call itself signals
                // completion.
                UploadTableFragment.this.callback.onResult(null);
            }

            @Override
            public void onTakePicture() {
                UploadTableFragment.this.takePicture();
            }
        };
        uploadPresenter.idValue.set(String.valueOf(id));
        bindClick(R.id.studentcard_toolbar);
    }

}
