/*
 * Application form screen backed by ScApplyViewModel. initData creates that view model with the
 * binding and a callback that forwards the resulting apply-record JSON to the CardDataCallback
 * given to newInstance. setUserInfo must be called before initData for the name and ID number to
 * prefill the form. Picked or captured photos go to showPhoto. Activity results for request codes
 * 16, 17 and 272 read school data from GlobalApplyBean statics or an address from the "json"
 * extra.
 */
package com.alteria.studentcard.xtc.apply.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.adress.Address;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.RealNameCallback;
import unnamed.ScApplyViewModel;

@ActivitySupport(support = true)
public class ApplyFragment extends StatusFragment {

    private ScApplyViewModel applyPresenter;
    private String name;
    private String idNumber;
    private CardDataCallback<String> callback;

    public static ApplyFragment newInstance(CardDataCallback<String> callback) {
        ApplyFragment fragment = new ApplyFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Only stored here; the values reach the view model when initData runs.
     */
    public void setUserInfo(String name, String id) {
        this.name = name;
        this.idNumber = id;
    }

    public void takePicture() {
        showSelectPhotoDialog(1, null, null);
    }

    @Override
    public void onPhotoSelected(String filePath) {
        super.onPhotoSelected(filePath);
        applyPresenter.showPhoto(filePath);
    }

    @Override
    public void onTakePhotoResult(String filePath) {
        super.onTakePhotoResult(filePath);
        applyPresenter.showPhoto(filePath);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 16 reloads school type, district and grade from GlobalApplyBean, then clears the
        // chosen school in both places, because a school picked under the old type no longer
        // applies. For example, type 14 hides the grade field and type 16 shows it.
        if (resultCode == getActivity().RESULT_OK && requestCode == 16) {
            applyPresenter.setSchoolInfo(GlobalApplyBean.schoolType, GlobalApplyBean.schoolDesctrict, GlobalApplyBean.grade);
            GlobalApplyBean.school = "";
            applyPresenter.schoolName.set(" ");
            //学校类型为 15~17 时显示年级
            if (GlobalApplyBean.schoolType > 14 && GlobalApplyBean.schoolType < 18){
                applyPresenter.gradeVisible.set(true);
            }else {
                applyPresenter.gradeVisible.set(false);
            }
        } else if (getActivity().RESULT_OK == resultCode && requestCode == 17) {
            // Code 17 takes the school name that GlobalApplyBean.school holds at that moment.
            applyPresenter.setSchoolName(GlobalApplyBean.school);
        } else if (getActivity().RESULT_OK == resultCode && requestCode == 272) {
            // Code 272 expects the address as a JSON string in the "json" extra, parsed into
            // Address.
            String json = data.getStringExtra("json");
            Address address = JSON.parseObject(json, Address.class);//将json转化为Address
            applyPresenter.setAddress(address);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply2;
    }

    @Override
    public void initData() {
        applyPresenter = new ScApplyViewModel((BaseActivity) getActivity(), binding, new RealNameCallback<String>() {
            @Override
            public void onSuccess(String applyRecordBeanJsonString) {
                // The view model's success result is passed to the host unchanged, as a JSON
                // string of the apply record.
                callback.onResult(applyRecordBeanJsonString);
            }

            @Override
            public void onError(int code, String msg, Bundle args) {

            }
        });
        // These are null if setUserInfo was not called first.
        applyPresenter.studentName.set(name);
        applyPresenter.idNumber.set(idNumber);
        applyPresenter.setApplyFragment(this);
        bindClick(R.id.studentcard_toolbar);
    }

}
