/*
 * Hosts the children's card application flow in one container and picks the first page from an
 * application status passed in the launching intent. A controller created here handles navigation
 * inside R.id.container_layout and receives every back key press. Each activity result is
 * forwarded to the controller's current fragment. The flow's pages can share one order request
 * object through getOrderReq.
 */
package com.alteria.physicalcard.childrencard.apply.activity;

import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq;
import com.alteria.physicalcard.bindcard.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActivitySupport;
import unnamed.ChildrenCardApplyController;
import unnamed.ChildrenCardBaseActivity;
import unnamed.FragmentNavigator;

@ActivitySupport(support = true)
@Route(path = ChildrenCardActivity.ROUTE_PATH)
@AndroidEntryPoint
public class ChildrenCardActivity extends ChildrenCardBaseActivity {

    public static final String ROUTE_PATH = "/card/childrencardContainer";
    private ChildrenCardApplyController flowHelper;
    /**
     * A single request instance for the whole flow, so pages can fill it in step by step instead
     * of each building their own.
     */
    private ChildrenCardIOrderCreateReq orderReq = new ChildrenCardIOrderCreateReq();

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }



    @Override
    public void initData() {
        super.initData();
        getIntent().getStringExtra("data");
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();

        // Created only once, so a repeated call reuses the existing controller and only
        // re-attaches its navigator.
        if (flowHelper == null) {
            flowHelper = new ChildrenCardApplyController(this);
        }
        flowHelper.initNavigator(R.id.container_layout);
        // A missing status defaults to -1, which opens the verification page just like any value
        // below 1.
        int status = getIntent().getIntExtra("status", -1);
        getIntent().getStringExtra("pageName");
        String falseReason = getIntent().getStringExtra("falseReason");
        String mailId = getIntent().getStringExtra("mailId");
        String statusDesc = getIntent().getStringExtra("statusDesc");
        String receivePhone = getIntent().getStringExtra("receivePhone");
        String receiveName = getIntent().getStringExtra("receiveName");
        String receiveAddress = getIntent().getStringExtra("receiveAddress");
        String applyId = getIntent().getStringExtra("applyId");
        long prodFee = getIntent().getLongExtra("prodFee", -1L);
        long expressFee = getIntent().getLongExtra("expressFee", -1L);
        String productName = getIntent().getStringExtra("productName");
        String productImgUrl = getIntent().getStringExtra("productImgUrl");

        // Status 1 shows payment info and values above 2 show the result page. Status 2 matches no
        // branch, so nothing is put into the container.
        if (status < 1) {
            flowHelper.showVerifyFragment();
        } else if (status == 1) {
            flowHelper.showPayInfo(productImgUrl, productName, applyId, prodFee, expressFee);
        } else if (status > 2) {
            flowHelper.updateApplyStatus(status, falseReason, statusDesc, mailId, receiveName, receivePhone, "", receiveAddress);
        }
    }

    /**
     * Exposes the navigator field inherited from the base activity.
     */
    public FragmentNavigator getPageCallback() {
        return fragmentNavigator;
    }

    public ChildrenCardIOrderCreateReq getOrderReq() {
        return orderReq;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the controller's current fragment, so a fragment can see
        // results of activities started through this host.
        flowHelper.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here, and the controller handles it in place of the default
            // finish.
            flowHelper.back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
