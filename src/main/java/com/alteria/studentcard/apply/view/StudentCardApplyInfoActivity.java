/*
 * Shows the details of one application record, passed as JSON in the "json" extra and bound
 * through ApplyInfoPresenter. Each onResume checks the stored upload result first and then the
 * submitted flag in UserManager. Either check can post message 0 to resultHandler, which opens the
 * review screen and closes this one.
 */
package com.alteria.studentcard.apply.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.StatusActivity;

import unnamed.ApplyInfoPresenter;
import unnamed.DateFormatter;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * 查看申请详情的界面
 */

@Route(path = "/studentcard/StudentCardApplyInfoActivity")
public class StudentCardApplyInfoActivity extends StatusActivity {
    public ApplyRecordsBean applyRecord;

    /**
     * Runs on the main looper, so navigation happens after onResume returns. Only message 0 is
     * acted on.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //接收到上传成功消息
                //跳转到待审核界面
                ApplyRecordsBean arc = new ApplyRecordsBean();
                // The review screen receives a new record that holds only the current time as its
                // creation time, not the record shown here.
                arc.setCreateTime(DateFormatter.formatNow());
                String json = JSON.toJSONString(arc);
                ARouter.getInstance()
                        .build("/studentcard/ReviewActivity")
                        .withString("json", json)
                        .navigation();
                // Finishing removes this screen from the back stack once the review screen has
                // opened.
                finish();
            }
        }
    };

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Expects the extras to exist and to carry "json". A missing bundle would throw here.
        String json = intent.getExtras().getString("json");
        applyRecord = JSON.parseObject(json, ApplyRecordsBean.class);
    }

    @Override
    public void initAfterViews() {
        // The presenter gets the binding and fills the layout from the parsed record.
        ApplyInfoPresenter presenter = new ApplyInfoPresenter(this, binding, this);
        presenter.bindRecord(applyRecord);
    }

    @Override
    public void initPresenter() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.studentcard_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_apply_info);
        initData();
        initPresenter();
        initAfterViews();
    }

    /**
     * 读取上传结果，成功时清除结果并跳转到待审核界面
     */
    public void checkUploadResult() {
        String result = UserManager.Companion.getInstance(getApplicationContext()).getUploadResult();
        // An empty result means nothing is pending. Only the exact value "ok" triggers navigation,
        // and any other value stays stored and is logged again on each resume.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Logger.debug("test", "resutl is " + result);
        if (result != null && result.equals("ok")) {
            //上传文件成功
            UserManager.Companion.getInstance(getApplicationContext()).clearUploadResult();
            resultHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 检查是否已提交申请，如果有，就跳转到待审核界面
     */
    public void checkSubmitted() {
        // The submitted flag is not cleared here, so every resume while it is set posts message 0
        // again, unless one is already pending.
        if (UserManager.Companion.getInstance(getApplicationContext()).isApplySubmitted()
                && !resultHandler.hasMessages(0)) {
            resultHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The upload result is checked first. If it posts message 0, the hasMessages guard in
        // checkSubmitted stops a second post during the same resume.
        checkUploadResult();
        checkSubmitted();
    }
}
