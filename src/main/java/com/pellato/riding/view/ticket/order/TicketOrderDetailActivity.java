/*
 * Shows the details of one ticket-stock order, opened through launch with the order's status, id,
 * stock id and ticket count as intent extras. Loading is a two-step chain: a stock-detail request
 * runs first, and its success handler picks the next request by the status string, an order query
 * for "1" or a refund query for "2", "3" or "4". Both second-step handlers fill the same shared
 * views and hide or show the refund button. Each failure handler and each final success handler
 * stops the swipe-refresh spinner. A pull to refresh reruns the whole chain, and an OK result for
 * request code 3012 closes this screen with RESULT_OK.
 */
package com.pellato.riding.view.ticket.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.res.http.bean.riding.TicketOrdersInfo;
import com.common.res.http.bean.riding.TicketRefundInfo;
import com.common.res.http.bean.riding.TicketStockInfo;
import com.common.res.http.bean.riding.YctbTicketStockOrderQueryReq;
import com.common.res.http.bean.riding.YctbTicketStockOrderQueryResp;
import com.common.res.http.bean.riding.YctbTicketStockRefundQueryReq;
import com.common.res.http.bean.riding.YctbTicketStockRefundQueryResp;
import com.common.res.http.bean.riding.YctbUserStockDetailReq;
import com.common.res.http.bean.riding.YctbUserStockDetailResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;

import unnamed.DateFormatter;
import unnamed.RidingApi;
import unnamed.SafeClickListener;

/**
 * Implements OnRefreshListener so the activity itself can be registered on its SwipeRefreshLayout
 * in initView.
 */
public class TicketOrderDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "TicketOrderDetailActivity";
    private LayoutInflater inflater;
    private LinearLayout contentLayout;

    private String orderId;
    /**
     * Compared only against the literal strings "1" to "4"; any other value loads the stock detail
     * and then stops without filling the views.
     */
    private String orderStatus;
    /**
     * Falls back to -1 when the extra is missing, and is sent as a string, so the request then
     * carries "-1".
     */
    private long stockId;
    /**
     * Ticket count from the launcher, defaulting to 0; it feeds the explain text and is copied
     * into stockInfo before the refund screen opens.
     */
    private int total;

    private FrameLayout backLayout;
    private SwipeRefreshLayout refreshLayout;
    private TextView refundBtn;
    private TextView detailListBtn;
    private TextView topTitle;
    private TextView topTips;
    private TextView explainText;
    private TextView payMethod;
    private TextView payTime;
    private TextView orderNum;
    private LinearLayout remarkLayout;
    private TextView remark;
    private LinearLayout startRefundTimeLayout;
    private TextView startRefundTimeText;
    private LinearLayout refundTimeLayout;
    private TextView refundTimeText;

    /**
     * Set only by the order path when tickets remain, and read by the refund button's click
     * handler.
     */
    private TicketStockInfo stockInfo;

    /**
     * All three subscriptions are kept so that a new load can cancel the ones still in flight.
     */
    private BaseSubscriber<YctbUserStockDetailResp> stockDetailSubscriber;
    private BaseSubscriber<YctbTicketStockOrderQueryResp> orderQuerySubscriber;
    private BaseSubscriber<YctbTicketStockRefundQueryResp> refundQuerySubscriber;

    public static void launch(Activity context, String orderStatus, String orderId, long stockId, int total) {
        Intent intent = new Intent(context, TicketOrderDetailActivity.class);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("orderId", orderId);
        intent.putExtra("stockId", stockId);
        intent.putExtra("total", total);
        // Started for a result with request code 3038, so the caller learns through its own
        // onActivityResult when this screen finishes with RESULT_OK.
        context.startActivityForResult(intent, 3038);
    }

    private void initView() {
        contentLayout = findViewById(R.id.content_layout);
        backLayout = findViewById(R.id.back_layout);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setProgressViewOffset(true, 0, 100);
        refreshLayout.setOnRefreshListener(this);

        refundBtn = findViewById(R.id.refund_btn);
        detailListBtn = findViewById(R.id.detaillist_btn);
        topTitle = findViewById(R.id.top_title);
        topTips = findViewById(R.id.top_tips);

        explainText = findViewById(R.id.explain);
        payMethod = findViewById(R.id.pay_method);
        payTime = findViewById(R.id.pay_time);
        orderNum = findViewById(R.id.order_num);

        remarkLayout = findViewById(R.id.remark_layout);
        remark = findViewById(R.id.remark);

        startRefundTimeLayout = findViewById(R.id.start_refund_time_layout);
        startRefundTimeText = findViewById(R.id.start_refund_time_text);
        refundTimeLayout = findViewById(R.id.get_refund_time_layout);
        refundTimeText = findViewById(R.id.get_refund_time_text);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 3012 is forwarded; the screen then returns RESULT_OK with an
        // empty intent and closes, and any other result leaves it open.
        if (resultCode == RESULT_OK && requestCode == 3012) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requests dark status-bar icons on the window's decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_order_detail);

        orderStatus = getIntent().getStringExtra("orderStatus");
        orderId = getIntent().getStringExtra("orderId");
        stockId = getIntent().getLongExtra("stockId", -1);
        total = getIntent().getIntExtra("total", 0);

        // With either extra empty the method returns before views are bound, so no click listeners
        // are set and no request is made.
        if (TextUtils.isEmpty(orderStatus) || TextUtils.isEmpty(orderId)) {
            return;
        }

        inflater = LayoutInflater.from(this);
        initView();
        bindClickListeners();
        // The first load passes true for the subscriber's loading flag, and a swipe refresh passes
        // false.
        loadStockDetail(true);
    }

    @Override
    public void onRefresh() {
        loadStockDetail(false);
    }

    /**
     * A single listener serves all three clickable views and dispatches by comparing view
     * identity.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                TicketOrderDetailActivity.this.finish();
            } else if (v == refundBtn) {
                // The refund button is made visible only in the branch that also assigns
                // stockInfo.
                TicketRefundActivity.start(TicketOrderDetailActivity.this, stockInfo);
            } else if (v == detailListBtn) {
                TicketOrderDetailListActivity.start(TicketOrderDetailActivity.this, orderId);
            }
        }
    };

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        refundBtn.setOnClickListener(clickListener);
        detailListBtn.setOnClickListener(clickListener);
    }

    private void loadStockDetail(final boolean showLoading) {
        // Cancelling all three first keeps a slower response from an earlier load from overwriting
        // the views after a refresh.
        HttpHelper.unsubscriber(stockDetailSubscriber);
        HttpHelper.unsubscriber(orderQuerySubscriber);
        HttpHelper.unsubscriber(refundQuerySubscriber);

        YctbUserStockDetailReq req = new YctbUserStockDetailReq();
        req.setStock_id(stockId + "");
        stockDetailSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).getUserStockDetail(req),
                new BaseSubscriber<YctbUserStockDetailResp>(this, showLoading) {
                    @Override
                    public void onSuccess(YctbUserStockDetailResp response) {
                        // Status "1" chains to the order query with the stock's available and
                        // total counts. Statuses "2", "3" and "4" chain to the refund query. The
                        // spinner is only stopped in the next step.
                        if ("1".equals(orderStatus)) {
                            loadOrderInfo(showLoading, response.getStock().getAval_quantity(), response.getStock().getTotal_quantity(), response.getStock());
                        } else if ("4".equals(orderStatus) || "2".equals(orderStatus) || "3".equals(orderStatus)) {
                            loadRefundInfo(showLoading, response.getStock());
                        } else {
                            // For an unrecognised status no second request runs, so the spinner
                            // has to be stopped here.
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        addSubscriber(stockDetailSubscriber);
    }

    /**
     * The total parameter is the stock's total_quantity; inside the handler,
     * TicketOrderDetailActivity.this.total is used instead so the launcher's count is what gets
     * shown and copied.
     */
    private void loadOrderInfo(boolean showLoading, final int available, final int total, final TicketStockInfo stockInfo) {
        HttpHelper.unsubscriber(orderQuerySubscriber);

        // Queries by order id, and only the first order in the response is used.
        YctbTicketStockOrderQueryReq req = new YctbTicketStockOrderQueryReq(orderId, 1, 1);
        orderQuerySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).queryTicketStockOrder(req),
                new BaseSubscriber<YctbTicketStockOrderQueryResp>(this, showLoading) {
                    @Override
                    public void onSuccess(YctbTicketStockOrderQueryResp response) {
                        refreshLayout.setRefreshing(false);
                        // An empty order list only stops the spinner; the content and the views
                        // keep whatever they held before.
                        if (response.getOrders().size() > 0) {
                            contentLayout.setVisibility(View.VISIBLE);
                            TicketOrdersInfo info = response.getOrders().get(0);

                            // With available at 0 the button is hidden and stockInfo keeps any
                            // earlier value, but the button cannot be pressed.
                            if (available > 0) {
                                TicketOrderDetailActivity.this.stockInfo = stockInfo;
                                // The stock's total quantity is overwritten with the launcher's
                                // count before the object is handed to the refund screen.
                                TicketOrderDetailActivity.this.stockInfo.setTotal_quantity(TicketOrderDetailActivity.this.total);
                                refundBtn.setVisibility(View.VISIBLE);
                            } else {
                                refundBtn.setVisibility(View.GONE);
                            }
                            // The fee is converted from cents with two decimals, so a pay_fee of 100
                            // shows as "-1.00".
                            topTitle.setText("-" + String.format(Locale.ROOT, "%.2f", info.getPay_fee() / 100.0));
                            // Locale.ROOT in the line above keeps '.' as the decimal separator
                            // whatever the device locale is.
                            topTips.setText("已完成");

                            // With total 3 the fixed text is followed by "3张"; with total 0 or
                            // below nothing is appended.
                            explainText.setText("羊城通交通票" + (TicketOrderDetailActivity.this.total > 0 ? TicketOrderDetailActivity.this.total + "张" : ""));
                            // Only three channel codes are mapped; any other code leaves payMethod
                            // showing its previous text.
                            if ("YPAY".equals(info.getPay_channel_code())) {
                                payMethod.setText("羊城通宝");
                            } else if ("WXIN".equals(info.getPay_channel_code())) {
                                payMethod.setText("微信");
                            } else if ("APAY".equals(info.getPay_channel_code())) {
                                payMethod.setText("支付宝");
                            }
                            // The pay time comes from the stock record's in_time, not from the
                            // order record.
                            payTime.setText(DateFormatter.formatDateTime(stockInfo.getIn_time()));
                            orderNum.setText(orderId);
                            remarkLayout.setVisibility(View.VISIBLE);
                            // Shows the available count passed in from the stock detail, so with 2
                            // left the remark reads "剩余2张".
                            remark.setText("剩余" + available + "张");

                            // The order path hides both refund time rows, which the refund path
                            // may have shown before.
                            startRefundTimeLayout.setVisibility(View.GONE);
                            refundTimeLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        addSubscriber(orderQuerySubscriber);
    }

    /**
     * The stockInfo parameter is the stock detail just fetched; it shadows the field, and only its
     * in_time is read here.
     */
    private void loadRefundInfo(boolean showLoading, final TicketStockInfo stockInfo) {
        HttpHelper.unsubscriber(refundQuerySubscriber);

        YctbTicketStockRefundQueryReq req = new YctbTicketStockRefundQueryReq();
        // Unlike the order query, this request is keyed by stock id rather than order id.
        req.setStock_id(stockId + "");
        refundQuerySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).queryTicketStockRefund(req),
                new BaseSubscriber<YctbTicketStockRefundQueryResp>(this, showLoading) {
                    @Override
                    public void onSuccess(YctbTicketStockRefundQueryResp response) {
                        refreshLayout.setRefreshing(false);
                        // As in the order path, only the first refund record is used, and an empty
                        // list leaves the views as they were.
                        if (response.getRefundinfo().size() > 0) {
                            contentLayout.setVisibility(View.VISIBLE);
                            TicketRefundInfo info = response.getRefundinfo().get(0);

                            // The refund button stays hidden for every refund status, so stockInfo
                            // is not needed on this path.
                            refundBtn.setVisibility(View.GONE);

                            // Status "4" sets only the title, so topTips keeps its earlier text.
                            // Status "2" adds a fixed notice. Status "3" shows the refunded amount
                            // and is the only one that shows the completion time.
                            if ("4".equals(orderStatus)) {
                                topTitle.setText("退款失败");
                                startRefundTimeLayout.setVisibility(View.VISIBLE);
                                refundTimeLayout.setVisibility(View.GONE);
                            } else if ("2".equals(orderStatus)) {
                                topTitle.setText("退款中");
                                topTips.setText("发起退款3个工作日后退款将原路退还，请留意");
                                startRefundTimeLayout.setVisibility(View.VISIBLE);
                                refundTimeLayout.setVisibility(View.GONE);
                            } else if ("3".equals(orderStatus)) {
                                topTitle.setText("退款成功");
                                // A refund_fee of 100 is shown as "共退款金额1.00元".
                                topTips.setText("共退款金额" + String.format(Locale.ROOT, "%.2f", info.getRefund_fee() / 100.0) + "元");
                                startRefundTimeLayout.setVisibility(View.VISIBLE);
                                refundTimeLayout.setVisibility(View.VISIBLE);
                                refundTimeText.setText(DateFormatter.formatDateTime(info.getDone_time()));
                            }

                            // Here total resolves to the field, since this method has no parameter
                            // of that name.
                            explainText.setText("羊城通交通票" + (total > 0 ? total + "张" : ""));
                            if ("YPAY".equals(info.getPay_channel_code())) {
                                payMethod.setText("羊城通宝");
                            } else if ("WXIN".equals(info.getPay_channel_code())) {
                                payMethod.setText("微信");
                            } else if ("APAY".equals(info.getPay_channel_code())) {
                                payMethod.setText("支付宝");
                            }
                            // The apply time is written for every status, including an unlisted
                            // one where its row stays in its earlier visibility.
                            startRefundTimeText.setText(DateFormatter.formatDateTime(info.getApply_time()));
                            payTime.setText(DateFormatter.formatDateTime(stockInfo.getIn_time()));
                            orderNum.setText(orderId);
                            // The remark row is hidden because the remaining-ticket count only
                            // belongs to the order path.
                            remarkLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Any failure stops the spinner and leaves the views unchanged.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        addSubscriber(refundQuerySubscriber);
    }
}
