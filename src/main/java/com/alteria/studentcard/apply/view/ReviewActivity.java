/*
 * Screen that shows the review status of a student card application passed as JSON in the "json"
 * extra. onCreate binds the layout and then runs initData, initPresenter and initAfterViews in
 * that order. initData chooses which title to show and fills in the status texts. initPresenter
 * wires up the back and finish buttons and reports a tracking event. initAfterViews shows the
 * formatted creation time.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import unnamed.StringUtil;
import unnamed.TextViewModel;
import unnamed.TrackingBuilder;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/studentcard/ReviewActivity")
public class ReviewActivity extends StatusActivity {

    private TextViewModel viewModel;
    public ApplyRecordsBean applyRecord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initData, which looks up views with findViewById;
        // binding is also needed by the TextViewModel in initAfterViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_review);
        initData();
        initPresenter();
        initAfterViews();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyRecord = JSON.parseObject(bundle.getString("json"), ApplyRecordsBean.class);

            String applyType = applyRecord.getApplyType();

            // An applyType of "1" shows newTitle and hides title1; any other value, including an
            // empty one, does the reverse.
            if (!TextUtils.isEmpty(applyType) && applyType.equals("1")) {
                findViewById(R.id.title1).setVisibility(View.GONE);
                findViewById(R.id.newTitle).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.newTitle).setVisibility(View.GONE);
                findViewById(R.id.title1).setVisibility(View.VISIBLE);
            }

            if (StringUtil.isNotEmpty(applyRecord.getCardType())) {
                // Only cardType "2" changes text4; otherwise text4 keeps the layout's text.
                if (applyRecord.getCardType().equals("2")) {
                    ((TextView) findViewById(R.id.text4)).setText("完成");
                }
            }

            // An empty status description leaves the layout's content text in place.
            if (!TextUtils.isEmpty(applyRecord.getStatusDesc())) {
                ((TextView) findViewById(R.id.content)).setText(applyRecord.getStatusDesc());
            }
        }
    }

    @Override
    public void initAfterViews() {
        viewModel = new TextViewModel(this, binding, this);
        // Skipped when no extras arrived, which leaves the view model's text unset.
        if (applyRecord != null) {
            String formatedDate = DateFormatter.formatDate(applyRecord.getCreateTime());
            viewModel.text.set(formatedDate);
        }
    }

    @Override
    public void initPresenter() {
        ((Toolbar) findViewById(R.id.studentcard_toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((Button) findViewById(R.id.finish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main student card screen by route and then finishes this activity.
                ARouter.getInstance().build("/studentcard/StudentCardMainActivity").navigation();
                finish();
            }
        });

        // report the page event
        TrackingBuilder.Builder.create()
                .setCodes("1415", "1401")
                .setType(2)
                .with(this)
                .report();
    }
}
