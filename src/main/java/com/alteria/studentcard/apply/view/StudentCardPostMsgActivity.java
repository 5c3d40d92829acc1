/*
 * Shows the delivery details and tracking history of a mailed student card. Details come from an
 * ApplyRecordsBean parsed from the "json" extra, or, when that is empty or missing, from the
 * "name", "phone", "address" and "postmsg" extras. The tracking number is passed to queryMail, and
 * each trace it returns is inflated as a row into post_msg_list. initPresenter runs before
 * initAfterViews because addTraceView uses the inflater and container found there.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.apply.model.bean.TraceBean;
import com.pellato.base.baseview.StatusActivity;

import java.util.List;

import unnamed.PostMsgViewModel;
import unnamed.StudentCardApplyPresenter;

@Route(path = "/studentcard/StudentCardPostMsgActivity")
public class StudentCardPostMsgActivity extends StatusActivity {
    private PostMsgViewModel infoViewModel;
    private StudentCardApplyPresenter traceViewModel;
    private LayoutInflater layoutInflater;
    private LinearLayout postMsgList;
    /**
     * Tracking number taken from the parsed record or from the "postmsg" extra, then used for the
     * mail query.
     */
    private String expressNo;
    private ApplyRecordsBean applyRecord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_post_message);
        initPresenter();
        initData();
        initAfterViews();
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Expects the intent to carry extras; getExtras returns null when it has none.
        String json = extras.getString("json");
        if (!TextUtils.isEmpty(json)) {
            // applyRecord stays null when the string is empty, which makes initAfterViews fall
            // back to the separate extras.
            applyRecord = JSON.parseObject(json, ApplyRecordsBean.class);
        }
    }

    @Override
    public void initAfterViews() {
        traceViewModel = new StudentCardApplyPresenter(this, this);
        infoViewModel = new PostMsgViewModel(this, binding, this);
        if (applyRecord != null) {
            infoViewModel.name.set(applyRecord.getName());
            infoViewModel.phone.set(applyRecord.getPhone());
            infoViewModel.address.set(applyRecord.getReceiveAddress());
            // Shown as the "邮政快递" (postal express) label, two spaces, then the number.
            infoViewModel.expressText.set("邮政快递  " + applyRecord.getExpressNo());
            expressNo = applyRecord.getExpressNo();
        } else {
            infoViewModel.name.set(getIntent().getStringExtra("name"));
            infoViewModel.phone.set(getIntent().getStringExtra("phone"));
            infoViewModel.address.set(getIntent().getStringExtra("address"));
            expressNo = getIntent().getStringExtra("postmsg");
            infoViewModel.expressText.set("邮政快递  " + expressNo);
        }

        //查询邮件物流轨迹
        traceViewModel.queryMail("1", "GZYZ", expressNo, StudentCardPostMsgActivity.this, list -> {
            addTraces(list);
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        layoutInflater = getLayoutInflater();
        postMsgList = findViewById(R.id.post_msg_list);
    }

    private void addTraces(List<TraceBean> traces) {
        for (TraceBean trace : traces) {
            addTraceView(trace);
        }
    }


    /**
     * add card  post trace
     *
     * @param tracesBean tracesBean
     */
    public void addTraceView(TraceBean tracesBean) {
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied.
        LinearLayout cardMsgItemView = (LinearLayout) layoutInflater.inflate(R.layout.item_mail_his_msg, null);
        TextView postMsgStatus = (TextView) cardMsgItemView.findViewById(R.id.postmsg_status);
        TextView postMsgDetail = (TextView) cardMsgItemView.findViewById(R.id.postmsg_detail);
        postMsgStatus.setText(tracesBean.getStatus());
        postMsgDetail.setText(tracesBean.getPlace());
        // Rows are appended in list order, and nothing here clears earlier rows.
        postMsgList.addView(cardMsgItemView);
    }
}
