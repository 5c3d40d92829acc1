/*
 * Shows a rider's trip records in one of two panes, bus or metro, and lets the user switch between
 * them through a selector panel that slides over the content. initData reads orderType and
 * orderStatus from the intent. initPresenter then binds the views, reuses or creates the two
 * fragments, and shows the metro pane when orderType is above 1, otherwise the bus pane. After
 * that, all taps go through one click listener, which shares the expanded flag and the fragment
 * fields with the setup code. In the metro pane an invoice link asks the server for a ticket URL
 * and opens it in the router's browser page.
 */
package com.pellato.subway.view.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.common.res.http.bean.cityqrcode.MrtTicketReq;
import com.common.res.http.bean.cityqrcode.MrtTicketResp;
import com.github.mmin18.widget.RealtimeBlurView;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;

import unnamed.ActivitySupport;
import unnamed.BusOrderApi;
import unnamed.LazyHolder;
import unnamed.Logger;
import unnamed.PopupUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;

@ActivitySupport(support = false)
@Route(path = "/ride/records")
public class QrCodeRecordsActivity extends StatusActivity {

    /**
     * Tag passed to Logger for this screen's log lines.
     */
    private static final String TAG35 = "QrCodeRecordsActivity";

    private MrtRecordsContainerFragment mrtFragment;
    private BusRecordsContainerFragment busFragment;
    /**
     * True means the next tap on the selector layout slides the selector down and shows the blur
     * cover; false means the next tap slides it back up.
     */
    private boolean expanded = true;
    /**
     * Read in initData; a value above 1 selects the metro pane, anything else (including the -1
     * default) selects the bus pane.
     */
    private int orderType;
    /**
     * Overwritten in initData, where a missing extra gives -1, so the 2 here is replaced before
     * any use in the shown code.
     */
    private int orderStatus = 2;

    private View rootLayout;
    private ImageView backLayout;
    private View selectOrderTypeLayout;
    private View selectOrderType;
    private TextView invoiceText;
    private ImageView recordTypeIcon;
    private TextView busItem;
    private TextView mrtItem;
    private View contentLayout;
    private RealtimeBlurView coverBlurView;

    private LazyHolder<Animation> rotateUpAnimation = new LazyHolder<Animation>() {
        @Override
        public Animation create() {
            // The two-argument RotateAnimation pivots on the view's top-left corner; fillAfter
            // keeps the 180-degree end angle after the 500 ms run.
            Animation animation = new RotateAnimation(0 , 180);
            animation.setDuration(500);
            animation.setFillAfter(true);
            return animation;
        }
    };
    private LazyHolder<Animation> rotateDownAnimation = new LazyHolder<Animation>() {
        @Override
        public Animation create() {
            // Continues from 180 to 359 degrees, so pairing it with the up animation completes
            // nearly a full turn.
            Animation animation = new RotateAnimation(180, 359);
            animation.setDuration(500);
            animation.setFillAfter(true);
            return animation;
        }
    };
    /**
     * Built on the first call to showInvoicePopup and reused afterwards; it stays null until then.
     */
    private PopupWindow invoicePopup;
    /**
     * Kept so that a new invoice request can unsubscribe the previous one before starting.
     */
    private BaseSubscriber<MrtTicketResp> ticketSubscriber;

    /**
     * One listener serves every clickable view and dispatches by identity against the bound view
     * fields.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if(v == backLayout) {
                QrCodeRecordsActivity.this.finish();
            } else if(v == selectOrderTypeLayout) {
                if(expanded) {
                    expanded = false;
                    coverBlurView.setVisibility(View.VISIBLE);
                    // Heights are read at click time, so layout must already have run. With a 48
                    // px selector and an 800 px content area, the selector moves from -48 to 848.
                    ObjectAnimator.ofFloat(selectOrderType, "translationY", -selectOrderType.getHeight(), contentLayout.getHeight() + selectOrderType.getHeight())
                            .setDuration(600).start();
                } else {
                    expanded = true;
                    // Reverses the slide-down; the cover is hidden as soon as the animation
                    // starts, not when it ends.
                    ObjectAnimator.ofFloat(selectOrderType, "translationY", contentLayout.getHeight() + selectOrderType.getHeight(), -selectOrderType.getHeight())
                            .setDuration(600).start();
                    coverBlurView.setVisibility(View.GONE);
                }
            } else if(v == busItem || v == mrtItem) {
                // Picking an item always runs the slide-up and resets expanded to true, whatever
                // state the selector was in.
                expanded = true;
                coverBlurView.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(selectOrderType, "translationY", contentLayout.getHeight() + selectOrderType.getHeight(), -selectOrderType.getHeight())
                        .setDuration(600).start();
                if(v == busItem) {
                    invoiceText.setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.title)).setText("公交");
                    // hide/show keeps both fragments attached, so each pane keeps its state when
                    // the user switches.
                    getSupportFragmentManager().beginTransaction().hide(mrtFragment).show(busFragment).commit();
                    mrtItem.setTextColor(getResources().getColor(R.color.black));
                    mrtItem.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
                    busItem.setTextColor(getResources().getColor(R.color.white));
                    busItem.setBackground(getResources().getDrawable(R.drawable.bg_orange_circle));
                } else {
                    invoiceText.setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.title)).setText("地铁");
                    // The metro branch mirrors the bus branch and also reveals the invoice link,
                    // which exists only for metro.
                    getSupportFragmentManager().beginTransaction().hide(busFragment).show(mrtFragment).commit();
                    busItem.setTextColor(getResources().getColor(R.color.black));
                    busItem.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
                    mrtItem.setTextColor(getResources().getColor(R.color.white));
                    mrtItem.setBackground(getResources().getDrawable(R.drawable.bg_orange_circle));
                }
            } else if(v == invoiceText) {
                requestInvoice();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A light status bar draws the status icons dark; LAYOUT_STABLE keeps the content insets
        // steady when system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
    }

    /**
     * Does nothing if the popup was never built.
     */
    private void dismissInvoicePopup() {
        if(invoicePopup != null) {
            invoicePopup.dismiss();
        }
    }

    private void requestInvoice() {
        // Cancels any request still in flight, so only the latest response can open the browser.
        HttpHelper.unsubscriber(ticketSubscriber);
        int currentPage = 0;
        if(mrtFragment != null) {
            currentPage = mrtFragment.getCurrentPage();
        }
        // The request code depends on the metro fragment's current page: page 0 (also the value
        // used when the fragment is null) sends the first code, and any other page sends the
        // second.
        MrtTicketReq req = new MrtTicketReq(currentPage == 0 ? "70000027" : "10001000");

        addSubscriber(ticketSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BusOrderApi.class).queryMrtTicket(req), new BaseSubscriber<MrtTicketResp>() {
            @Override
            public void onSuccess(MrtTicketResp response) {
                // A null response or an empty link URL is treated as a failure and only shows a
                // toast.
                if(response == null || TextUtils.isEmpty(response.getLinkUrl())) {
                    ToastUtils.showShort("获取发票失败");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", response.getLinkUrl());
                    bundle.putString("TITILE","乘车宝");
                    com.alibaba.android.arouter.launcher.ARouter router = ARouter.getInstance();
                    // The URL and title go to the browser route in a Bundle.
                    router.build("/webview/BrowserActivity").with(bundle).navigation();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // Shows the server message whatever the value of hasShowToast.
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    private void showInvoicePopup() {
        if (invoicePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_riding_qrcode_records_invoice, null);
            // The popup is 280 by 144 dp and not focusable; outside touches are allowed, and the
            // confirm button dismisses it.
            invoicePopup = new PopupWindow(view, ScreenUtil.dp2px(this, 280), ScreenUtil.dp2px(this, 144), false);
            invoicePopup.setOutsideTouchable(true);
            view.findViewById(R.id.tv_confirm).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    dismissInvoicePopup();
                }
            });
            TextView textTip = view.findViewById(R.id.tv_tip);
            textTip.setText("请登录\"北京公交\"APP开具乘车发票");
        }

        PopupUtils.prepare(invoicePopup, this, null);
        invoicePopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_riding_qrcode_record_container;
    }

    @Override
    public void initData() {
        super.initData();

        // Both extras fall back to -1 when absent, which leads to the bus pane.
        orderType = getIntent().getIntExtra("orderType", -1);
        orderStatus = getIntent().getIntExtra("orderStatus", -1);
        Logger.log(TAG35, "initData", orderType, orderStatus);
    }

    @Override
    public void initPresenter() {
        rootLayout = findViewById(R.id.ll_root);
        backLayout = findViewById(R.id.back_layout);
        invoiceText = findViewById(R.id.tv_invoice);
        selectOrderTypeLayout = findViewById(R.id.select_order_type_layout);
        recordTypeIcon = findViewById(R.id.select_recordType);
        selectOrderType = findViewById(R.id.select_order_type);
        busItem = findViewById(R.id.bus_item);
        mrtItem = findViewById(R.id.mrt_item);
        coverBlurView = findViewById(R.id.bv_cover);
        contentLayout = findViewById(R.id.layout);

        backLayout.setOnClickListener(clickListener);
        invoiceText.setOnClickListener(clickListener);
        selectOrderTypeLayout.setOnClickListener(clickListener);
        busItem.setOnClickListener(clickListener);
        mrtItem.setOnClickListener(clickListener);

        // Fragments restored by the system are reused instead of being created again.
        Fragment restoredBus = getSupportFragmentManager().findFragmentByTag(BusRecordsContainerFragment.class.getSimpleName());
        // The tags looked up here are the same simple class names that addRecordFragments uses, so
        // after recreation the system-restored instances are found rather than duplicated.
        Fragment restoredMrt = getSupportFragmentManager().findFragmentByTag(MrtRecordsContainerFragment.class.getSimpleName());
        busFragment = restoredBus instanceof BusRecordsContainerFragment ? (BusRecordsContainerFragment) restoredBus : new BusRecordsContainerFragment();
        if(restoredMrt instanceof MrtRecordsContainerFragment) {
            mrtFragment = (MrtRecordsContainerFragment) restoredMrt;
        } else if(orderType > 1) {
            mrtFragment = MrtRecordsContainerFragment.newInstance(orderType, orderStatus);
        } else {
            mrtFragment = MrtRecordsContainerFragment.newInstance(-1, -1);
        }

        // For example, orderType 2 opens the metro pane, while 0, 1 or -1 open the bus pane with
        // the invoice link hidden.
        if(orderType > 1) {
            invoiceText.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.title)).setText("地铁");
            busItem.setTextColor(getResources().getColor(R.color.black));
            busItem.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
            mrtItem.setTextColor(getResources().getColor(R.color.white));
            mrtItem.setBackground(getResources().getDrawable(R.drawable.bg_orange_circle));
            addRecordFragments()
                    .hide(busFragment)
                    .show(mrtFragment)
                    .commit();
        } else {
            invoiceText.setVisibility(View.GONE);
            ((TextView)findViewById(R.id.title)).setText("公交");
            mrtItem.setTextColor(getResources().getColor(R.color.black));
            mrtItem.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
            busItem.setTextColor(getResources().getColor(R.color.white));
            busItem.setBackground(getResources().getDrawable(R.drawable.bg_orange_circle));
            addRecordFragments()
                    .hide(mrtFragment)
                    .show(busFragment)
                    .commit();

            if(orderType < 2) {
                // Passes the intent's type and status, which are -1 when the extras are absent, to
                // the bus pane right after its transaction is committed.
                busFragment.showRecords(orderType, orderStatus);
            }
        }
    }

    /**
     * Adds only fragments not yet in the manager, so restored ones are not added twice; the caller
     * chains hide and show and must commit the returned transaction.
     */
    private FragmentTransaction addRecordFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(!busFragment.isAdded()) {
            transaction.add(R.id.container, busFragment, BusRecordsContainerFragment.class.getSimpleName());
        }
        if(!mrtFragment.isAdded()) {
            transaction.add(R.id.container, mrtFragment, MrtRecordsContainerFragment.class.getSimpleName());
        }
        return transaction;
    }

    public void onNullClick(View view) {}
}
