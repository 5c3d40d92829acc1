/*
 * Registration-style application form backed by StudentApplyViewModel. initData creates the view
 * model, then copies each non-empty preset into it. The presets are ID number, name, gender,
 * stage, graduate and the flag, all set through the setters beforehand; a setter called after
 * initData has no effect until initData runs again. The callback from newInstance receives the
 * apply-record JSON on success and null on error. Photos and results for request codes 16, 17 and
 * 272 update the view model.
 */
package com.alteria.studentcard.xtc.apply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.adress.Address;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivitySupport;
import unnamed.CardDataCallback;
import unnamed.RealNameCallback;
import unnamed.StringUtil;
import unnamed.StudentApplyViewModel;

@ActivitySupport(support = true)
public class ApplyWithRegFragment extends StatusFragment {

    private StudentApplyViewModel regPresenter;
    private CardDataCallback<String> callback;

    public static ApplyWithRegFragment newInstance(CardDataCallback<String> callback){
        ApplyWithRegFragment fragment = new ApplyWithRegFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Built only once per fragment instance, so a repeated initData keeps the same view model and
     * its form state.
     */
    private void initPresenter() {
        if (regPresenter == null){
            regPresenter = new StudentApplyViewModel((BaseActivity) getActivity(), binding, new RealNameCallback<String>() {
                @Override
                public void onSuccess(String applyRecordBeanJsonString) {
                    callback.onResult(applyRecordBeanJsonString);
                }

                @Override
                public void onError(int code, String msg, Bundle args) {
                    // The host gets null on failure, so it must treat null as "no record"; the
                    // toast uses the application context.
                    callback.onResult(null);
                    Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Holds "1" once setXtcFlag(true) is called, and null otherwise.
     */
    private String xtcFlag;

    private String idNum;

    private String userName;

    private String gender;

    private String stage;

    private String graduate;

    private void bindFormFields() {
        // Null or empty presets are skipped, leaving whatever the view model already holds.
        if (regPresenter == null) return;
        if (StringUtil.isNotEmpty(idNum)){
            regPresenter.idNumber.set(idNum);
        }
        if (StringUtil.isNotEmpty(userName)){
            regPresenter.studentName.set(userName);
        }
        if (StringUtil.isNotEmpty(gender)){
            // Code "0" shows 女; any other non-empty code, e.g. "1", shows 男.
            regPresenter.gender.set(gender.equals("0") ? "女" : "男");
        }
        if (StringUtil.isNotEmpty(stage)){
            // stage goes to the view model's registry request; graduate fills classNumber, which
            // is submitted as graduate; xtcFlag fills studentNumber.
            regPresenter.getPersonInfoReq().setStage(stage);
        }
        if (StringUtil.isNotEmpty(graduate)){
            regPresenter.classNumber.set(graduate);
        }
        if (StringUtil.isNotEmpty(xtcFlag)){
            regPresenter.studentNumber.set(xtcFlag);
        }
        regPresenter.setApplyFragment(this);
    }

    /**
     * Returns the raw code passed to setGender, not the label shown in the form.
     */
    public String getGender() {
        return gender;
    }

    public void setXtcFlag(boolean xtcFlag) {
        // false never clears the field, so after one true call the flag stays "1".
        if (xtcFlag) this.xtcFlag = "1";
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void takePicture() {
        showSelectPhotoDialog(1, null, null);
    }

    @Override
    public void onPhotoSelected(String filePath) {
        super.onPhotoSelected(filePath);
        regPresenter.showPhoto(filePath);
    }

    @Override
    public void onTakePhotoResult(String filePath) {
        super.onTakePhotoResult(filePath);
        regPresenter.showPhoto(filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike ApplyFragment, code 16 here only sets the school info; it neither clears the
        // school name nor toggles grade visibility.
        if (resultCode == getActivity().RESULT_OK && requestCode == 16) {
            regPresenter.setSchoolInfo(GlobalApplyBean.schoolType, GlobalApplyBean.schoolDesctrict, GlobalApplyBean.grade);
        } else if (getActivity().RESULT_OK == resultCode && requestCode == 17) {
            regPresenter.setSchoolName(GlobalApplyBean.school);
        } else if (getActivity().RESULT_OK == resultCode && requestCode == 272) {
            // Code 272 expects the address as JSON in the "json" extra.
            String json = data.getStringExtra("json");
            Address address = JSON.parseObject(json, Address.class);//将json转化为Address
            regPresenter.setAddress(address);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply;
    }

    @Override
    public void initData() {
        // The view model must exist before bindFormFields, which returns early without it.
        initPresenter();
        bindFormFields();
        bindClick(R.id.studentcard_toolbar);
    }

}
