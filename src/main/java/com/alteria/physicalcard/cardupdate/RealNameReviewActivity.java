/*
 * Confirmation screen after real-name details have been submitted for review: it shows the current
 * time and a fixed title, its finish button opens the unregistered card face route and closes this
 * screen, and a tap on the toolbar just closes it. onCreate inflates the layout through
 * DataBindingUtil and then calls only initPresenter and initData, in that order.
 */
package com.alteria.physicalcard.cardupdate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.DateFormatter;
import unnamed.EventBus2;
import com.alibaba.android.arouter.launcher.ARouter;

/***
 * 实名认证 审核
 */

@Route(path = "/card/realNameReview") public class RealNameReviewActivity extends StatusActivity {
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initAfterViews() {
        // Registers with EventBus2 without calling the base implementation.
        EventBus2.getDefault().register(this);
    }

    @Override
    public void initPresenter() {
        TextView time = (TextView) findViewById(R.id.time);
        // The time shown is the device time when the screen is built.
        time.setText(DateFormatter.getCurrentTime());

        findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ARouter.getInstance().build("/card/unrealnameCardFaceActivity").navigation();
                finish();
            }
        });

        Toolbar tb = (Toolbar) findViewById(R.id.studentcard_toolbar);
        // The listener sits on the whole Toolbar view, so a tap anywhere on it closes the screen.
        tb.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("实名认证");
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initPresenter, which looks up views by id.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_realname_review);
        initPresenter();
        initData();
    }
}
