/*
 * Shows a paged list of one card's deposit orders and opens a detail screen when a row's child
 * view is tapped. The ListFragment base drives paging. fetchData calls loadRecords, which sends
 * the card number, the current pageIndex and a page size of 10. It then drops orders whose status
 * is "1", hands the rest to setData and advances pageIndex. Automatic refresh is switched off, and
 * onResume reloads the list instead. The host activity must be a StatusActivity, because the
 * request's subscriber is registered with it.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.card.OrderStatus;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.nfc.CardFaceListFlow;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListResp;
import com.pellato.base.list.ListFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.Iterator;

import unnamed.CardRechargeApi;
import unnamed.DateFormatter;
import unnamed.MoneyFormatter;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtil;

public class CardRechargeRecordsFragment extends ListFragment<CardFaceListFlow> implements BusinessResultCallback {

    /**
     * Set through setCardNumber before the fragment loads. If it is never set, the request goes
     * out with a null card number.
     */
    private String cardNumber;
    public BaseSubscriber<JalveLioDepositOrderListResp> orderSubscriber;

    @Override
    public void initData() {
        itemLayoutRes = R.layout.item_cardfaceitem;
    }

    @Override
    public void convertItem(BaseViewHolder helper, CardFaceListFlow item) {
        // The order status arrives as a numeric string and is parsed before lookup. For example,
        // "5" becomes 5, which shows "充值成功". A code missing from getStatusText shows an empty
        // label.
        helper.setText(R.id.status, getStatusText(Integer.valueOf(item.getOrder_status())));
        // The integer total_fee goes through the shared MoneyFormatter, and the currency suffix is
        // appended here.
        helper.setText(R.id.fee, MoneyFormatter.getInstance().formatAmount(item.getTotal_fee()) + "元");
        helper.setText(R.id.date, DateFormatter.formatDateTime(item.getCreate_time()));
        helper.setText(R.id.title, item.getCard_num());
    }

    @Override
    public void onItemChildClick(CardFaceListFlow resp, View view, BaseQuickAdapter adapter, int position) {
        // These bundle keys are what the routed detail screen receives, so renaming a key here
        // changes that screen's input.
        Bundle bundle = new Bundle();
        bundle.putInt("totalfee", resp.getTotal_fee());
        bundle.putInt("payfee", resp.getPay_fee());
        bundle.putString("time", resp.getCreate_time());
        bundle.putString("channel", resp.getPay_channel());
        bundle.putString("status", resp.getOrder_status());
        bundle.putString("orderid", resp.getOrder_id());

        ARouter.getInstance().build("/card/CardRechargeDetailActivity").with(bundle).navigation();
    }

    @Override
    public void fetchData() {
        loadRecords();
    }

    private void loadRecords() {

        JalveLioDepositOrderListReq req = new JalveLioDepositOrderListReq();
        req.setCard_num(cardNumber);
        req.setPage(pageIndex);
        // Each request asks for at most 10 orders from the page held in pageIndex.
        req.setPagesize(10);

        // The subscriber is kept in a field and also registered with the host activity below.
        orderSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryDepositOrders(req), new BaseSubscriber<JalveLioDepositOrderListResp>(this.getActivity()) {
            @Override
            public void onSuccess(JalveLioDepositOrderListResp simpleOrderQueryResponse) {
                // unpaid orders are not listed
                Iterator<CardFaceListFlow> iterator = simpleOrderQueryResponse.getFlows().iterator();
                // Removal goes through the Iterator because removing from the list inside a
                // for-each loop would throw ConcurrentModificationException. For example, a page
                // of 10 with 3 unpaid orders shows 7 rows.
                while (iterator.hasNext())
                    if (iterator.next().getOrder_status().equals("1"))
                        iterator.remove();
                setData(simpleOrderQueryResponse.getFlows());
                // pageIndex advances even when filtering emptied the page, so the next fetch still
                // asks for the following page.
                pageIndex += 1;
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // The same retry toast appears whether or not the base subscriber already showed
                // one.
                ToastUtil.show(CardRechargeRecordsFragment.this.getActivity().getApplicationContext(), "查询失败，请重试", 1, false);
            }

            @Override
            public void onCancel() {}
        });
        ((StatusActivity)getActivity()).addSubscriber(orderSubscriber);
    }

    /**
     * Asks OrderStatus for a label built from channel, status and card status, and falls back to
     * "其他" when it returns null.
     */
    private String getOrderStatusText(String channel, String status,
                                      String card_status, String isvalid) {
        OrderStatus cardstatus = new OrderStatus();
        String text = cardstatus.getOrderStatus(channel, status, card_status);

        return text == null ? "其他" : text;
    }

    /**
     * Maps order status codes to labels. Codes 9, 10 and any value not listed return an empty
     * string. Code 1 never reaches a row here, because loadRecords removes those orders first.
     */
    private String getStatusText(int desc) {

        String status = "";
        switch (desc) {
            case 1:
                status = "未支付";
                break;
            case 2:
                status = "用户支付中";
                break;
            case 3:
                status = "支付成功";
                break;
            case 4:
                status = "发货失败";
                break;
            case 5:
                status = "充值成功";
                break;
            case 6:
                status = "已关闭";
                break;
            case 7:
                status = "已撤销（刷卡支付）";
                break;
            case 8:
                status = "支付失败(其他原因，如银行返回失败)";
                break;
            case 11:
                status = "退款中";
                break;
            case 12:
                status = "已退款";
                break;
            case 13:
                status = "退款失败";
                break;
            default:break;
        }
        return status;
    }


    /**
     * Must be called before the first fetch, since loadRecords reads the field directly.
     */
    public void setCardNumber(String number){
        cardNumber = number;
    }

    @Override
    public void onHolderBound(BaseViewHolder holder, int position) {

    }

    @Override
    public void onRequestResult(BusinessResultCallback.ResultCode2 code, int value, String result) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is cleared before super.onCreateView runs, so it is already off while the base
        // class builds the view. Loading is then started by resetAndRefresh in onResume.
        autoRefresh = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground, such as coming back from the detail screen, reloads the
        // list from a reset state.
        resetAndRefresh();
    }
}
