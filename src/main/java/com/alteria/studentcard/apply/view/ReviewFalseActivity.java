/*
 * Shows the details of an application that was not approved. initData parses the record from the
 * "json" extra and chooses the title to show. initAfterViews then fills a ReviewFalseVM with the
 * submit time, the reason text and the raw JSON. onCreate sets the binding first and then calls
 * initData, initPresenter and initAfterViews in that order, because the view model reads the
 * record that initData parses.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.StatusActivity;

import unnamed.DateFormatter;
import unnamed.ReviewFalseVM;
import unnamed.StringUtil;

@Route(path = "/studentcard/ReviewFalseActivity")
public class ReviewFalseActivity extends StatusActivity {

    private ReviewFalseVM mReviewFalseVM;

    /**
     * Parsed from the "json" extra in initData and read by initAfterViews, so it is null if the
     * activity starts without extras.
     */
    public ApplyRecordsBean applyRecord;
    /**
     * Kept as the raw string so initAfterViews can hand it to the view model's applyJson
     * unchanged.
     */
    public String json;

    @Override
    public void initData() {

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null) {
            json=bundle.getString("json");
            applyRecord= JSON.parseObject(json,ApplyRecordsBean.class);
        String applyType=applyRecord.getApplyType();
        // An applyType of "1" shows newTitle and hides title1; any other value, including null or
        // empty, shows title1 instead.
        final String REISSUE_CARD="1";
        if (!TextUtils.isEmpty(applyType)&&applyType.equals(REISSUE_CARD)){
            findViewById(R.id.title1).setVisibility(View.GONE);
            findViewById(R.id.newTitle).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.newTitle).setVisibility(View.GONE);
            findViewById(R.id.title1).setVisibility(View.VISIBLE);
        }

        }
    }

    @Override
    public void initAfterViews() {
        mReviewFalseVM = new ReviewFalseVM(this,binding,this);
        // The label is joined to the record's createTime after DateFormatter formats it.
        mReviewFalseVM.submitTimeText.set("提交时间: "+ DateFormatter.formatTime(applyRecord.getCreateTime()));
        // refundReason goes through the view model; when it is empty, statusDesc is written
        // straight into the reason TextView; when both are empty the reason is left as it is.
        if (StringUtil.isNotEmpty(applyRecord.getRefundReason())){
            mReviewFalseVM.reasonText.set(applyRecord.getRefundReason());
        }else if (StringUtil.isNotEmpty(applyRecord.getStatusDesc())){
            ((TextView)findViewById(R.id.reason)).setText(applyRecord.getStatusDesc());
        }

        mReviewFalseVM.applyJson.set(json);
    }

    @Override
    public void initPresenter() {

        Toolbar toolbar = findViewById(R.id.studentcard_toolbar);
        // A tap anywhere on the toolbar closes this screen.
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
        // The content view must be set before initData, because findViewById in initData and the
        // view model in initAfterViews both need the inflated layout and binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_studentcard_review_false);
        initData();
        initPresenter();
        initAfterViews();
    }
}
