/*
 * Shows the details of an approved application. initData builds an ApplyRecordViewModel over the
 * binding and reads the "json" and "cardType" extras. It parses the record into the view model,
 * puts the express number into the hint, and switches the title by apply type. A cardType of "1"
 * or "2" also replaces the reminder text and the button label. onCreate sets the binding before
 * initData, because the view model and every findViewById call need the layout.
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

import unnamed.ApplyRecordViewModel;

@Route(path = "/studentcard/ReviewSuccessActivity")
public class ReviewSuccessActivity extends StatusActivity {

    private ApplyRecordViewModel viewModel;

    @Override
    public void initData() {

        // Created before the extras are read, so it exists even when the activity starts with no
        // bundle.
        viewModel = new ApplyRecordViewModel(this,binding,this);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null) {
            String json=bundle.getString("json");

            String cardType=bundle.getString("cardType");
            final String LOST="1";
            final String DAMAGE="2";
            // For cardType "1" or "2", the reminder text and the t4 button label are replaced; any
            // other value, or a missing one, keeps the layout's own text.
            if (!TextUtils.isEmpty(cardType)&&(cardType.equals(LOST)||cardType.equals(DAMAGE))){
                TextView hitView=findViewById(R.id.text);
                hitView.setText("温馨提示：需等待3天后，在学生卡界面“学生空发卡激活”处点击进行激活才能正常使用学生空发卡功能。");
                TextView buttonTv=findViewById(R.id.t4);
                buttonTv.setText("完成");
            }
            // Parsed record is stored on the view model, and the following lines read it back
            // through getApplyRecord.
            viewModel.setApplyRecord(JSON.parseObject(json,ApplyRecordsBean.class));
            // The hint shows the record's express number.
            viewModel.hint.set(viewModel.getApplyRecord().getExpressNo());

            String applyType=viewModel.getApplyRecord().getApplyType();
            final String REISSUE_CARD="1";
            // An applyType of "1" shows newTitle; any other value, including null or empty, shows
            // title1.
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
    public void initPresenter() {

        Toolbar toolbar = findViewById(R.id.studentcard_toolbar);
        // A tap anywhere on the toolbar finishes the activity.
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
        // Binding is assigned here before initData, which passes it to the view model.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_studentcard_review_success);
        initData();
        initPresenter();
        initAfterViews();
    }
}
