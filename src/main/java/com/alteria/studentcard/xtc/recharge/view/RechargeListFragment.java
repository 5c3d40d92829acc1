/*
 * Loads the NFC recharge orders of one card page by page and shows them in a list. fetchData asks
 * CardRechargeApi for ten orders of the current page, drops some order_status 1 rows, hands the
 * rest to setData and advances pageIndex. convertItem fills each row, and onItemChildClick opens
 * the detail screen for a fixed set of statuses. setCardNumber supplies the card number that each
 * request sends.
 */
package com.alteria.studentcard.xtc.recharge.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.card.OrderStatus;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.nfc.CardFaceListFlow;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListResp;
import com.pellato.base.list.ListFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.Iterator;
import java.util.List;

import unnamed.CardRechargeApi;
import unnamed.DateFormatter;
import unnamed.MoneyFormatter;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtil;

public class RechargeListFragment extends ListFragment<CardFaceListFlow> implements BusinessResultCallback {
    private String cardNumber;
    /**
     * Holds the latest page request; each fetchData replaces it and registers it with the host
     * activity.
     */
    private BaseSubscriber<JalveLioDepositOrderListResp> subscriber;

    public RechargeListFragment() {
    }

    private String getStatusText(String channerId, String status, String nfcStatus, String nfcStatueFlag) {
        OrderStatus os = new OrderStatus();
        String text = os.getOrderStatus(channerId, status, nfcStatus);
        // The label comes from OrderStatus using the channel, order status and NFC status; when
        // that lookup yields null, the label falls back to 其他.
        return text == null ? "其他" : text;
    }

    @Override
    public void fetchData() {
        JalveLioDepositOrderListReq deposit = new JalveLioDepositOrderListReq();
        deposit.setCard_num(this.cardNumber);
        deposit.setPage(pageIndex);
        deposit.setPagesize(10);
        deposit.setNfc_flag(1);
        this.subscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                .getApi(CardRechargeApi.class).queryDepositOrders(deposit), new BaseSubscriber<JalveLioDepositOrderListResp>(this.getActivity(), true) {
            @Override
            public void onSuccess(JalveLioDepositOrderListResp resp) {
                Iterator iterator = resp.getFlows().iterator();

                while(iterator.hasNext()) {
                    CardFaceListFlow flow = (CardFaceListFlow)iterator.next();
                    // Rows with order_status 1 are dropped unless the pay channel is ACT. An ACT
                    // row with status 1 survives only when nfc_status or nfc_statusFlag is
                    // non-empty. Example: status 1, channel ACT and both NFC fields empty is
                    // removed, while status 1, ACT and nfc_status 15 stays.
                    if (flow.getOrder_status().equals("1") && !flow.getPay_channel().equals("ACT")) {
                        iterator.remove();
                    } else if (flow.getOrder_status().equals("1") && flow.getPay_channel().equals("ACT") && TextUtils.isEmpty(flow.getNfc_status()) && TextUtils.isEmpty(flow.getNfc_statusFlag())) {
                        iterator.remove();
                    }
                }

                RechargeListFragment.setItems(RechargeListFragment.this, resp.getFlows());
                // pageIndex is advanced only after a successful page, so a failed request leaves
                // it unchanged.
                nextPage();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                ToastUtil.show(RechargeListFragment.this.getActivity().getApplicationContext(), "查询失败，请重试", 1, false);
            }

            @Override
            public void onCancel() {
            }
        });
        ((StatusActivity)this.getActivity()).addSubscriber(this.subscriber);
    }

    /**
     * Static helper that lets the anonymous subscriber pass the filtered page into setData.
     */
    public static void setItems(RechargeListFragment fragment, List list) {
        fragment.setData(list);
    }

    public int nextPage() {
        // Post-increment: returns the page just loaded and leaves pageIndex one higher, for
        // example 1 becomes 2.
        return pageIndex++;
    }

    @Override
    public void initData() {
        this.itemLayoutRes = R.layout.item_xtcfaceitem;
    }

    @Override
    public void onItemChildClick(CardFaceListFlow item, View view, BaseQuickAdapter adapter, int position) {
        // Rows with order_status 4 open nothing. Every other row is serialized to JSON under the
        // json key before the checks below decide whether to open the detail screen.
        if (item.getOrder_status().equals("4")) {
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("json", JSON.toJSONString(item));
            if (item.getOrder_status().equals("5") && TextUtils.isEmpty(item.getNfc_status())) {
                ARouter.getInstance().build("/studentcard/RechargeDetailActivity").with(bundle).navigation();
            } else if (item.getOrder_status().equals("1") && item.getPay_channel().equals("ACT") && TextUtils.isEmpty(item.getNfc_status())) {
                ARouter.getInstance().build("/studentcard/RechargeDetailActivity").with(bundle).navigation();
            } else if (item.getOrder_status().equals("11") && TextUtils.isEmpty(item.getNfc_status())) {
                ARouter.getInstance().build("/studentcard/RechargeDetailActivity").with(bundle).navigation();
            } else if (!TextUtils.isEmpty(item.getNfc_status())) {
                // With a non-empty nfc_status, the row opens details only for the values 13–16,
                // 31–34 and 41; for example, 15 opens it while 20 does nothing.
                int status = Integer.valueOf(item.getNfc_status());
                switch(status) {
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 41:
                        ARouter.getInstance().build("/studentcard/RechargeDetailActivity").with(bundle).navigation();
                }
            }
        }
    }

    @Override
    public void onResult(BusinessResultCallback.ResultCode2 resultCode, int code, String msg) {

    }

    @Override
    public void convertItem(BaseViewHolder helper, CardFaceListFlow item) {
        helper.setText(R.id.title, "卡号" + item.getCard_num());
        helper.setText(R.id.fee, MoneyFormatter.getInstance().format(item.getPay_fee()) + "元");
        String status = this.getStatusText(item.getPay_channel(), item.getOrder_status(), item.getNfc_status(), item.getNfc_statusFlag());
        helper.setText(R.id.status, status);
        helper.setText(R.id.date, DateFormatter.format(item.getCreate_time()));
    }

    public void setCardNumber(String v) {
        this.cardNumber = v;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
    }
}
