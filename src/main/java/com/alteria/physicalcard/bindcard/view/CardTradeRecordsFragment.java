/*
 * Shows a paged list of a card's trade records and opens the trade detail screen for a tapped row.
 * Paging follows the ListFragment base: fetchData calls loadTrades, which sends the card number,
 * pageIndex and a page size of 10. It passes every returned record to setData and advances
 * pageIndex. Without a card number a toast is shown and no request is made. Automatic refresh is
 * off, and onResume reloads the list.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.pellato.base.bean.nfc.CardFaceBean;
import com.pellato.base.bean.nfc.YctbCardFaceListReq;
import com.pellato.base.bean.nfc.YctbCardFaceListResp;
import com.pellato.base.list.ListFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.CardRechargeApi;
import unnamed.DateFormatter;
import unnamed.MoneyFormatter;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtil;

public class CardTradeRecordsFragment extends ListFragment<CardFaceBean> implements BusinessResultCallback {

    private String cardNumber;
    public BaseSubscriber<YctbCardFaceListResp> tradeSubscriber;

    @Override
    public void initData() {
        itemLayoutRes = R.layout.item_cardfaceitem;
    }

    @Override
    public void convertItem(BaseViewHolder helper, CardFaceBean item) {
        helper.setText(R.id.title, item.getTrade_info());
        // Trade fees are strings here, so formatAmountText is used rather than the integer
        // formatter.
        helper.setText(R.id.fee, MoneyFormatter.getInstance().formatAmountText(item.getTrade_fee()) + "元");
        helper.setText(R.id.date, DateFormatter.formatDateTime(item.getTrade_time()));
    }

    @Override
    public void onItemChildClick(CardFaceBean resp, View view, BaseQuickAdapter adapter, int position) {
        Bundle bundle = new Bundle();
        int fee;
        // The detail screen needs an integer fee. A fee that does not parse, such as "abc", makes
        // the tap do nothing.
        try {
            fee = Integer.valueOf(resp.getTrade_fee());
        } catch (NumberFormatException e) {
            return;
        }
        bundle.putInt("totalfee", fee);
        // A trade has only one fee, so the same value goes under both fee keys.
        bundle.putInt("payfee", fee);
        bundle.putString("time", resp.getTrade_time());
        // trade_info is sent as "channel", which the detail screen shows in its channel field.
        bundle.putString("channel", resp.getTrade_info());
        // The detail screen reads this to pick the sign: "0" for "+" and "1" for "-".
        bundle.putString("tradetype", resp.getTrade_type());

        ARouter.getInstance().build("/card/CardTradeDetailActivity").with(bundle).navigation();
    }

    @Override
    public void fetchData() {
        loadTrades();
    }

    private void loadTrades() {

        // A null or empty card number stops here, leaving pageIndex and the list unchanged.
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtil.show(getContext().getApplicationContext(), "参数非法", 2, false);
            return;
        }
        YctbCardFaceListReq req = new YctbCardFaceListReq();
        req.setCard_num(cardNumber);
        req.setPage(pageIndex);
        req.setPagesize(10);

        tradeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryTradeRecords(req), new BaseSubscriber<YctbCardFaceListResp>(this.getActivity()) {
            @Override
            public void onSuccess(YctbCardFaceListResp simpleOrderQueryResponse) {
                setData(simpleOrderQueryResponse.getFlows());
                // pageIndex moves only on success, so a failed page is requested again on the next
                // fetch.
                pageIndex += 1;
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                ToastUtil.show(CardTradeRecordsFragment.this.getActivity().getApplicationContext(), "查询失败，请重试", 1, false);
            }

            @Override
            public void onCancel() {}
        });
        ((StatusActivity)getActivity()).addSubscriber(tradeSubscriber);
    }

    /**
     * Asks OrderStatus for a label and falls back to "其他" when it returns null.
     */
    private String getOrderStatusText(String channel, String status,
                                      String card_status, String isvalid) {
        OrderStatus cardstatus = new OrderStatus();
        String text = cardstatus.getOrderStatus(channel, status, card_status);

        return text == null ? "其他" : text;
    }


    /**
     * Must be called before the first fetch, or loadTrades shows "参数非法" and sends nothing.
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
        // Cleared before super.onCreateView so the base class builds the view with auto refresh
        // already off.
        autoRefresh = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from a reset state.
        resetAndRefresh();
    }
}
