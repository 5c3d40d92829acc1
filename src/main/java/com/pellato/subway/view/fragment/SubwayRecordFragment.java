/*
 * Displays a user's metro trip records in a paged list, filtered by five status tabs. newInstance
 * stores the trip type and starting status, and findViews tags each tab with its status and picks
 * the highlighted one. loadData restyles the tabs and then runs one of two queries on
 * QrQueryClient. Status 0 fetches pending supplement records (SupplyTrans); every other status
 * fetches orders (SubwayOrder). convertItem branches on each row's runtime type, and the row's
 * action button either routes to the supplement screen or starts an overdue payment through
 * NfcPayer. A tab click resets the page counter layoutType before refreshing, so each status
 * starts its paging afresh.
 */
package com.pellato.subway.view.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.subway.SubwayOrder;
import com.common.res.http.bean.subway.SupplyTrans;
import com.common.res.http.bean.subway.YctbMrtOrderQryResp;
import com.common.res.http.bean.subway.YctbMrtOverDuePayResp;
import com.common.res.http.bean.subway.YctbMrtSupplyQryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.PageFragment;
import com.pellato.riding.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.MoneyFormatter;
import unnamed.NfcPayer;
import unnamed.QrQueryClient;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtil;

/**
 * The list element type is Object so that one adapter can hold either SupplyTrans or SubwayOrder
 * rows, depending on which query filled it.
 */
public class SubwayRecordFragment extends PageFragment<Object> {
    // 交易状态常量
    public static final int STATE_NOT_LOGGED = 0;
    /**
     * Together with STATE_NOT_LOGGED, these values serve as the tab view tags, as the status sent
     * to queryOrders and as the parsed tranState of a SubwayOrder row; openOrderDetail matches the
     * same numbers written as strings.
     */
    public static final int STATE_NOT_PAID = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_PAY_FAILED = 3;
    public static final int STATE_REFUNDED = 4;

    // Tab UI组件
    private TextView notLoggedTab;
    private TextView notPaidTab;
    private TextView finishedTab;
    private TextView payFailedTab;
    private TextView refundTab;
    private HorizontalScrollView tabScrollView;
    /**
     * The tab that updateTabStyles paints orange; every other tab is reset to gray on each load.
     */
    private TextView selectedTab;
    /**
     * Holds the status of the last accepted tab, used only to ignore a second click on the same
     * tab; findViews aligns it with the initial orderStatus.
     */
    private int selectedTag = STATE_FINISHED;

    // API相关
    public QrQueryClient recordsApi;
    /**
     * Passed unchanged to both the order and the supplement queries; tab clicks keep it and change
     * only the status.
     */
    public volatile int orderType = 0;
    /**
     * Besides choosing the query in loadData, this value is forwarded as queryType when opening an
     * order's detail screen.
     */
    public volatile int orderStatus = STATE_FINISHED;      // 默认显示已完成订单

    // 标记当前是否显示订单列表（用于区分 SupplyTrans 和 SubwayOrder）
    public boolean showingOrders = true;

    /**
     * Parameters are stored before any view exists, so findViews can later derive the initially
     * highlighted tab from the status.
     */
    public static SubwayRecordFragment newInstance(int type, int status) {
        SubwayRecordFragment fragment = new SubwayRecordFragment();
        fragment.setQueryParams(type, status);
        return fragment;
    }

    /**
     * Resetting layoutType to defaultLayoutType restarts the counter that loadOrders and
     * loadSupplyTrans increment after each successful response.
     */
    private void setQueryParams(int type, int status) {
        this.orderType = type;
        this.orderStatus = status;
        this.layoutType = defaultLayoutType;
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tags are boxed Integers set in findViews, so this unboxing relies on every tab
            // having been tagged there.
            int tag = (Integer) v.getTag();
            // 再次点击当前 tab 不做处理
            if (tag == selectedTag) {
                return;
            }
            selectedTag = tag;
            // This lookup still uses the status from before the click, so it returns the previous
            // tab; onTabSelected then replaces it with the clicked view, because v is never null
            // here.
            selectedTab = findTabForStatus(orderStatus);
            onTabSelected(v, selectedTag);
        }
    };

    /**
     * Maps a status constant to its tab; any value outside 0–4 yields null, which leaves no tab
     * highlighted.
     */
    private TextView findTabForStatus(int status) {
        switch (status) {
            case STATE_NOT_PAID:    return notPaidTab;
            case STATE_FINISHED:    return finishedTab;
            case STATE_PAY_FAILED:  return payFailedTab;
            case STATE_REFUNDED:    return refundTab;
            case STATE_NOT_LOGGED:  return notLoggedTab;
            default:                return null;
        }
    }

    private void onTabSelected(View tab, int status) {
        if (null != tab) {
            selectedTab = (TextView) tab;
        }
        // Keeps orderType and resets the counter, so switching from page 3 of one status back to
        // another begins again at the default layoutType.
        setQueryParams(orderType, status);
        // Reloads the list with the new status; the highlighted tab is redrawn by updateTabStyles
        // on the next loadData.
        refresh();
    }

    /**
     * Repaints all five tabs gray with black text first, so only selectedTab ends up orange with
     * white text even when the previous tab differs.
     */
    private void updateTabStyles() {
        notLoggedTab.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
        notLoggedTab.setTextColor(getResources().getColor(R.color.black));
        notPaidTab.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
        notPaidTab.setTextColor(getResources().getColor(R.color.black));
        finishedTab.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
        finishedTab.setTextColor(getResources().getColor(R.color.black));
        payFailedTab.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
        payFailedTab.setTextColor(getResources().getColor(R.color.black));
        refundTab.setBackground(getResources().getDrawable(R.drawable.bg_gray_circle));
        refundTab.setTextColor(getResources().getColor(R.color.black));

        if (null != selectedTab) {
            selectedTab.setBackground(getResources().getDrawable(R.drawable.bg_orange_circle));
            selectedTab.setTextColor(getResources().getColor(R.color.white));
        }
        // Statuses 1 to 3 scroll the strip to its left end, while 0 and 4 scroll it to the right.
        // For example, orderStatus 4 (refunded) gives toLeft false and a right scroll.
        boolean toLeft = orderStatus >= STATE_NOT_PAID && orderStatus <= STATE_PAY_FAILED;
        if (null != selectedTab) {
            if (toLeft) {
                // Posting defers the scroll until the view has processed its pending layout, since
                // fullScroll needs measured child widths.
                tabScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        tabScrollView.fullScroll(View.FOCUS_LEFT);
                    }
                });
            }
            else {
                tabScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        tabScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }
    }

    /**
     * Changes only the status: layoutType and the tab highlight stay as they are until the next
     * loadData uses the new value.
     */
    public void setOrderStatus(int status) {
        orderStatus = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subway_records;
    }

    @Override
    public int getDefaultLayoutType() {
        return 1;
    }

    @Override
    public int getListMode() {
        return 1;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_subway_records;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.gray6;
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    public void initLayoutType() {
        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException
        // before any query can run.
        recordsApi = new QrQueryClient((BaseActivity) getActivity());
    }

    @Override
    public void findViews() {
        super.findViews();

        // Tab控件引用
        finishedTab = (TextView) rootView.findViewById(R.id.finishedOrder);
        notPaidTab = (TextView) rootView.findViewById(R.id.notPayOrder);
        payFailedTab = (TextView) rootView.findViewById(R.id.payFalseOrder);
        notLoggedTab = (TextView) rootView.findViewById(R.id.notLogOrder);
        refundTab = (TextView) rootView.findViewById(R.id.refundSuccessOrder);
        // Every tab and the scroll view must exist in fragment_subway_records, because the later
        // setTag and style calls dereference them without null checks.
        tabScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hscrollview);

        // 设置tag值
        finishedTab.setTag(STATE_FINISHED);
        notPaidTab.setTag(STATE_NOT_PAID);
        payFailedTab.setTag(STATE_PAY_FAILED);
        notLoggedTab.setTag(STATE_NOT_LOGGED);
        refundTab.setTag(STATE_REFUNDED);

        // orderStatus must be one of the five constants here, since a null tab from
        // findTabForStatus would fail on getTag.
        selectedTab = findTabForStatus(orderStatus);
        selectedTag = (Integer) selectedTab.getTag();

        finishedTab.setOnClickListener(tabClickListener);
        notPaidTab.setOnClickListener(tabClickListener);
        payFailedTab.setOnClickListener(tabClickListener);
        notLoggedTab.setOnClickListener(tabClickListener);
        refundTab.setOnClickListener(tabClickListener);
    }

    @Override
    public void loadData() {
        // Restyling runs on every load, including refreshes on resume, so the highlight and scroll
        // position always follow the current orderStatus.
        updateTabStyles();
        if (orderStatus == STATE_NOT_LOGGED) {
            // 待补登状态查询补登记录
            loadSupplyTrans(orderType);
        } else {
            // 其他状态查订单列表
            loadOrders(orderStatus, orderType);
        }
    }

    /**
     * 查询订单列表并显示
     */
    public void loadOrders(int orderState, int orderType) {
        // The current layoutType is sent with a fixed 10, and the callback receives the response
        // as a plain Object.
        recordsApi.queryOrders(orderState, orderType, layoutType,
                10,
                new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 code2, int code, String respCode, Object result) {
                if (result instanceof YctbMrtOrderQryResp) {
                    YctbMrtOrderQryResp resp = (YctbMrtOrderQryResp) result;
                    // The list is copied into a new ArrayList<Object> so that the order rows fit
                    // the fragment's Object-typed data.
                    setData(new ArrayList<Object>(resp.getOrders()));
                    // After a page is accepted, the next request for the same status sends
                    // layoutType plus one, for example 1 and then 2.
                    ++layoutType;
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 code2, int code, String respCode) {
                // The server's respCode string itself becomes the toast text, and this needs the
                // fragment to still be attached to an activity.
                Toast.makeText(getActivity().getApplicationContext(), respCode, Toast.LENGTH_SHORT).show();
                checkEmpty();
            }
        });
    }

    /**
     * 查询补登记录并显示
     */
    public void loadSupplyTrans(int orderType) {
        // No first argument is given, and orderType is passed through, so the supplement query is
        // narrowed only by trip type.
        recordsApi.querySupplyTrans(null, orderType, new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 code2, int code, String respCode, Object result) {
                if (result instanceof YctbMrtSupplyQryResp) {
                    // Only the first supplement response adds rows. Once layoutType has been
                    // increased past 1, later responses go to listAdapter.loadMoreEnd(true) instead.
                    if (layoutType > 1) {
                        adapter.loadMoreEnd(true);
                    } else {
                        YctbMrtSupplyQryResp resp = (YctbMrtSupplyQryResp) result;
                        setData(new ArrayList<Object>(resp.getTranList()));
                        ++layoutType;
                    }
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 code2, int code, String respCode) {
                Toast.makeText(getActivity().getApplicationContext(), respCode, Toast.LENGTH_SHORT).show();
                checkEmpty();
            }
        });
    }

    @Override
    public void convertItem(BaseViewHolder helper, final Object item) {
        if (item instanceof SupplyTrans) {
            // 补登记录
            showingOrders = false;
            SupplyTrans trans = (SupplyTrans) item;

            // When orderType is "01", the known station is shown as the destination with an
            // unknown origin; any other value shows it as the origin with an unknown destination.
            if (trans.getOrderType().equals("01")) {
                helper.setText(R.id.station_info, " -?- ->" + trans.getStationName());
            } else {
                helper.setText(R.id.station_info, trans.getStationName() + "-> -?-");
            }

            helper.setText(R.id.subway_id, trans.getWaterNo());
            helper.setText(R.id.date, trans.getOrderTime());
            helper.setText(R.id.amount, "未知");

            // 补登状态显示
            String tranState = trans.getStatus();
            // setGone shows the button for "1" or "3" and hides it for "2" or "4"; any other value
            // leaves the visibility the recycled view already had.
            if (tranState.equals("1") || tranState.equals("3")) {
                helper.setGone(R.id.subway_pay, true);
            } else if (tranState.equals("2") || tranState.equals("4")) {
                helper.setGone(R.id.subway_pay, false);
            }

            helper.setText(R.id.amount_des, "金额");
            helper.setText(R.id.subway_pay, "去补登");
            helper.setText(R.id.order_status, "待补登");
            ((TextView) helper.getView(R.id.order_status))
                    .setTextColor(getResources().getColor(R.color.red));
            helper.setImageResource(R.id.sw_records_status, R.mipmap.warning_icon);

            // These values are copied into finals because the click lambda below captures them
            // after this bind call returns.
            final String orderType = trans.getOrderType();
            final String orderId = trans.getOrderId();
            final String waterNo = trans.getWaterNo();
            final String customerId = trans.getCustomerId();
            // busiType is 1 only when the issue code equals "10001000" exactly; any other code,
            // including null, gives 2.
            final int busiType = StringUtil.isEqual(trans.getQrIssueCode(), "10001000") ? 1 : 2;

            helper.setOnClickListener(R.id.subway_pay, v ->
                    ARouter.getInstance().build("/ride/log")
                            .withString("actionFlag", "04")
                            .withString("orderType", orderType)
                            .withString("orderId", orderId)
                            .withString("waterNo", waterNo)
                            .withString("customerId", customerId)
                            .withInt("busiType", busiType)
                            .navigation());

            // The empty listener replaces any order-detail listener left on this recycled row, so
            // tapping a supplement row does nothing.
            helper.setOnClickListener(R.id.record_layout, v -> {

            });

        } else if (item instanceof SubwayOrder) {
            // 订单记录
            showingOrders = true;
            SubwayOrder order = (SubwayOrder) item;

            // The actual paid fee goes through MoneyFormatter before the currency sign is
            // prepended, and the same field feeds amount in openOrderDetail.
            helper.setText(R.id.amount, "¥ " + MoneyFormatter.getInstance().format(order.getActualPayFee()));
            String stationInfo = order.getStartStation() + " -> " + order.getEndStation();
            helper.setText(R.id.station_info, stationInfo);
            helper.setText(R.id.subway_id, order.getOrderId());
            helper.setText(R.id.date, order.getUpdateTime());

            // 设置状态文本和颜色
            int state = Integer.parseInt(order.getTranState());
            // A non-numeric tranState makes the parseInt above throw NumberFormatException. A
            // number outside 1 to 4 matches no case, so that row keeps whatever status text and
            // icon the recycled view last showed.
            switch (state) {
                case STATE_NOT_PAID:
                    helper.setText(R.id.order_status, "支付中");
                    helper.setImageResource(R.id.sw_records_status, R.mipmap.icon_wait);
                    helper.setText(R.id.amount_des, "金额");
                    ((TextView) helper.getView(R.id.order_status))
                            .setTextColor(getResources().getColor(R.color.orange));
                    break;
                case STATE_FINISHED:
                    helper.setText(R.id.order_status, "订单已完成");
                    helper.setImageResource(R.id.sw_records_status, R.mipmap.success);
                    helper.setText(R.id.amount_des, "实付");
                    ((TextView) helper.getView(R.id.order_status))
                            .setTextColor(getResources().getColor(R.color.gray));
                    break;
                case STATE_PAY_FAILED:
                    helper.setText(R.id.order_status, "支付失败");
                    helper.setText(R.id.amount_des, "金额");
                    ((TextView) helper.getView(R.id.order_status))
                            .setTextColor(getResources().getColor(R.color.red));
                    helper.setImageResource(R.id.sw_records_status, R.mipmap.warning_icon);
                    break;
                case STATE_REFUNDED:
                    helper.setText(R.id.order_status, "已退款");
                    helper.setText(R.id.amount_des, "金额");
                    helper.setImageResource(R.id.sw_records_status, R.mipmap.success);
                    ((TextView) helper.getView(R.id.order_status))
                            .setTextColor(getResources().getColor(R.color.orange));
                    break;
            }

            // 支付失败的订单显示去支付按钮
            if (order.getTranState().equals("3")) {
                // Only the string "3", the pay-failed status, gets a visible button, and that
                // button starts an overdue payment instead of the supplement flow.
                helper.setText(R.id.subway_pay, "去支付");
                helper.setGone(R.id.subway_pay, true);
            } else {
                helper.setGone(R.id.subway_pay, false);
            }

            // Both listeners are set on every bind, so each recycled row always points at its
            // current order.
            helper.setOnClickListener(R.id.record_layout, v ->
                    openOrderDetail(order, v));

            helper.setOnClickListener(R.id.subway_pay, v ->
                    requestOverduePay(order, v));
        }
    }

    private void openOrderDetail(SubwayOrder order, View view) {
        // 构建详情页数据
        long totalAmount = order.getActualPayFee();
        String stationInfo = order.getStartStation() + " -> " + order.getEndStation();
        String payChannel = order.getPayType();
        String enterTime = order.getStartTime();
        String exitTime = order.getEndTime();
        String payTime = order.getUpdateTime();
        String orderId = order.getOrderId();
        String body = order.getBody();

        // Matches the order's own state as a string; an unknown value leaves status empty on the
        // detail screen.
        String tranState = order.getTranState();
        String status = "";
        switch (tranState) {
            case "2": status = "订单已完成"; break;
            case "1": status = "支付中"; break;
            case "3": status = "支付失败"; break;
            case "4": status = "已退款"; break;
        }

        // queryType carries the tab's orderStatus, not this order's state, so the detail screen
        // learns which list it was opened from.
        ARouter.getInstance().build("/ride/recordsDetail")
                .withLong("amount", totalAmount)
                .withLong("ticketFee", order.getTicketFee())
                .withString("stationInfo", stationInfo)
                .withString("payChannel", payChannel)
                .withString("enterTime", enterTime)
                .withString("exitTime", exitTime)
                .withString("payTime", payTime)
                .withString("orderId", orderId)
                .withString("note", body)
                .withInt("queryType", orderStatus)
                .withString("status", status)
                .navigation();
    }

    private void requestOverduePay(SubwayOrder order, View view) {
        // The overdue payment is requested with the fixed channel code "WXIN"; nothing happens
        // locally until the server answers.
        recordsApi.payOverdue(order.getOrderId(), "WXIN",
                new RequestCallback() {
                    @Override
                    public void onSuccess(BusinessResultCallback.ResultCode2 code2, int code,
                                         String respCode, Object result) {
                        if (result instanceof YctbMrtOverDuePayResp) {
                            YctbMrtOverDuePayResp overDuePayResp = (YctbMrtOverDuePayResp) result;
                            String payInfoStr = overDuePayResp.getPayInfo();
                            // Built with the application context, so the payer does not hold this
                            // fragment's activity. requireNonNull throws if the fragment has
                            // detached before the response arrives.
                            NfcPayer nfcPayer = new NfcPayer(
                                    Objects.requireNonNull(getActivity()).getApplicationContext(),
                                    new NfcPayer.WeChatPayCallback() {
                                        @Override
                                        public void onPaidResult(boolean result) {
                                            // 支付结果回调
                                        }
                                    },
                                    "MRTOVERDU");
                            // The payInfo string from the server is handed to the payer unchanged,
                            // and the payer's own callback receives the result.
                            nfcPayer.pay(payInfoStr);
                        }
                    }

                    @Override
                    public void onFailure(BusinessResultCallback.ResultCode2 code2, int code, String respCode) {
                        // 支付请求失败
                    }
                });
    }

    @Override
    public void onItemChildClick(Object item, View view, BaseQuickAdapter adapter, int pos) {
        // 已使用 helper 的 A() 方法设置点击事件，此处不需要重复处理
    }
}
