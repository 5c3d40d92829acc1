/*
 * Checks a student's Chinese name and ID number before an application starts, then routes by the
 * result. verify checks the two fields locally and asks StudentCardApplyPresenter to verify them,
 * and verifyCallback handles the answer. A returned check response opens the second application
 * screen with that response as JSON. Some error codes show a message, and others open
 * StudentCardApplyMainActivity with the entered name and ID filled in. Any other error goes to the
 * inherited error handling.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.StCheckBean;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckResp;
import com.pellato.base.baseview.StatusActivity;

import unnamed.BusinessResultCallback;
import unnamed.RequestCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StudentCardApplyPresenter;

@Route(path = "/studentcard/StudentCardCheckActivity")
public class StudentCardCheckActivity extends StatusActivity {
    public EditText nameEt;
    public EditText idNumEt;
    private String pendingName;
    private String pendingIdNum;
    private StudentCardApplyPresenter verifier;
    /**
     * Handles the presenter's reply; onResult acts only when data is a YctbStudentInfoCheckResp
     * and ignores any other payload.
     */
    public RequestCallback verifyCallback = new RequestCallback() {
        @Override
        public void onResult(BusinessResultCallback.ResultCode2 resultCode, int eventType, String message, Object data) {
            if (data instanceof YctbStudentInfoCheckResp) {
                YctbStudentInfoCheckResp resp = (YctbStudentInfoCheckResp) data;
                String jsonCheckInfo = JSON.toJSONString(resp);
                ARouter.getInstance().build("/studentcard/StudentCardApplyMain2Activity").withString("data", jsonCheckInfo).navigation();
            }
        }

        @Override
        public void onError(BusinessResultCallback.ResultCode2 resultCode, int eventType, String message) {
            if (eventType == 3026032) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            } else if (eventType == 3026029 || eventType == -999996) {
                StCheckBean stCheckBean = new StCheckBean();
                stCheckBean.setIdNum(idNumEt.getText().toString());
                stCheckBean.setName(nameEt.getText().toString());
                String checkInfo = JSON.toJSONString(stCheckBean);
                ARouter.getInstance().build("/studentcard/StudentCardApplyMainActivity").withString("checkInfo", checkInfo).navigation();
                finish();
            } else if (eventType == 3026030) {
                Toast.makeText(getApplicationContext(), "非在校生，无法办理学生卡业务", Toast.LENGTH_SHORT).show();
            } else{
                StudentCardCheckActivity.super.onError(BusinessResultCallback.ResultCode2.RESULT_FALSE, eventType, message);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_studentcard_check;
    }

    @Override
    public int getTitleViewId() {
        return R.id.global_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.global_toolbar;
    }

    @Override
    public String getToolBarTitle() {
        return "学生卡办理";
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initPresenter() {
        nameEt = (EditText) findViewById(R.id.nameEt);
        idNumEt = (EditText) findViewById(R.id.idNumber);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initPresenter runs first, so the two EditTexts are found before verify or the callback
        // reads them.
        super.onCreate(savedInstanceState);
        initPresenter();
        initData();
        initAfterViews();
    }

    public void verify(View view) {
        // The presenter is created on first use and reused by later taps.
        if (verifier == null) {
            verifier = new StudentCardApplyPresenter(this, null);
        }
        if (!nameEt.getText().toString().matches("[\u4e00-\u9fa5]+")) {
            Toast.makeText(getApplicationContext(), "请输入中文姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        // The ID is only checked for being non-empty; no format is checked here.
        if (TextUtils.isEmpty(idNumEt.getText().toString())) {
            Toast.makeText(getApplicationContext(), "请输入身份证号码", Toast.LENGTH_SHORT).show();
            return;
        }

        verifier.checkStudentInfo(nameEt.getText().toString(), idNumEt.getText().toString(), verifyCallback);
    }
}
