/*
 * Shows a paged list of card deposit orders for the card number in PayConfig.cardNum. fetchData
 * asks for ten orders per page with nfc_flag 1, and its success callback drops some status "1"
 * orders, hands the rest to setData and advances pageIndex. onResume calls resetAndRefresh every
 * time the fragment comes back. convert fills each row with the card number, fee, status text and
 * date. onItemClick opens /nfc/NFCDetailActivity through ARouter for certain mixes of order status
 * and NFC status, passing the whole order as JSON.
 */
package com.alteria.nfc.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alteria.nfc.R;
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
import unnamed.PayConfig;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusMapper;
import unnamed.ToastUtil;

/**
 * 卡充值列表
 */
public class NFCRechargeListFragment extends ListFragment<CardFaceListFlow> implements BusinessResultCallback {

    /**
     * Kept as a field so fetchData can register it with the hosting StatusActivity after creating
     * it.
     */
    public BaseSubscriber<JalveLioDepositOrderListResp> depositOrderSubscriber; //充值订单列表返回

    private void refreshFlows(List<CardFaceListFlow> flows) {
        setData(flows); //设置列表数据
    }

    /**
     * Returns the StatusMapper text for the pay channel, order status and NFC status, or "其他" when
     * the mapper returns null.
     */
    private String describeStatus(String payChannel, String statCode, String nfcStatus, String nfcStatusFlag) {
        String desc = null;
        StatusMapper statusMapper = new StatusMapper();
        desc = statusMapper.describe(payChannel, statCode, nfcStatus);
        if (desc != null) {
            return desc;
        }
        return "其他";
    }


    @Override
    public void fetchData() {
        JalveLioDepositOrderListReq orderListReq = new JalveLioDepositOrderListReq();
        orderListReq.setCard_num(PayConfig.cardNum);
        // pageIndex is the page to request; it moves forward only in onSuccess.
        orderListReq.setPage(pageIndex);
        orderListReq.setPagesize(10);
        orderListReq.setNfc_flag(1);
        depositOrderSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).depositOrderList(orderListReq), new BaseSubscriber<JalveLioDepositOrderListResp>(getActivity(), true) {
            @Override
            public void onSuccess(JalveLioDepositOrderListResp value) {

                // 过滤掉状态为1的非ACT订单，以及没有NFC状态的ACT订单
                for (Iterator<CardFaceListFlow> iterator = value.getFlows().iterator(); iterator.hasNext(); ) {
                    CardFaceListFlow item = iterator.next();
                    // For example, status "1" on any channel but "ACT" is removed, status "1" on
                    // "ACT" is removed only when both NFC fields are empty, and every other status
                    // is kept.
                    if (item.getOrder_status().equals("1") && !item.getPay_channel().equals("ACT")) {
                        iterator.remove();
                    } else if (item.getOrder_status().equals("1") && item.getPay_channel().equals("ACT")) {
                        if (TextUtils.isEmpty(item.getNfc_status()) && TextUtils.isEmpty(item.getNfc_statusFlag())) {
                            iterator.remove();
                        }
                    }
                }
                refreshFlows(value.getFlows());
                // Only a successful load advances the page, so after a failure the next fetch asks
                // for the same page again.
                ++pageIndex;
            }

            @Override
            public void onFailed(int code, String msg, boolean isHandled) {
                // A failed query shows a toast and leaves pageIndex and the list unchanged.
                ToastUtil.show(NFCRechargeListFragment.this.getActivity().getApplicationContext(), "查询失败，请重试", 1, false);
            }

            @Override
            public void onCancel() {
            }
        });
        ((StatusActivity) getActivity()).addSubscriber(depositOrderSubscriber);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Row layout whose title, fee, status and date views convert fills in.
        itemLayoutRes = R.layout.item_cardfaceitem;
        // onResume loads the list every time; an automatic first load as well would list each order twice.
        autoRefresh = false;
    }

    @Override
    public void onItemClick(CardFaceListFlow cardFaceListFlow, View clickView, BaseQuickAdapter adapter, int position) {

        // Orders with status "4" never open a detail screen.
        if (cardFaceListFlow.getOrder_status().equals("4")) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("json", JSON.toJSONString(cardFaceListFlow));
        boolean isEmpty = TextUtils.isEmpty(cardFaceListFlow.getNfc_status()); //nfc状态是否为空
        // With an empty NFC status, orders with status "5", status "1" on "ACT", or status "11"
        // open the detail screen; any other order with an empty NFC status does nothing.
        if (cardFaceListFlow.getOrder_status().equals("5") && isEmpty) {
            ARouter.getInstance().build("/nfc/NFCDetailActivity").with(bundle).navigation();
            return;
        }

        if (cardFaceListFlow.getOrder_status().equals("1") && cardFaceListFlow.getPay_channel().equals("ACT") && isEmpty) {
            ARouter.getInstance().build("/nfc/NFCDetailActivity").with(bundle).navigation();
            return;
        }

        if (cardFaceListFlow.getOrder_status().equals("11") && isEmpty) {
            ARouter.getInstance().build("/nfc/NFCDetailActivity").with(bundle).navigation();
            return;
        }

        if (isEmpty) {
            return;
        }

        // From here the NFC status is non-empty and is parsed as an integer; a value that is not a
        // number throws NumberFormatException.
        int statusCode = Integer.valueOf(cardFaceListFlow.getNfc_status());

        // Only NFC codes 13 to 16, 31 to 34 and 41 open the detail screen; for example "32" opens
        // it and "20" does nothing.
        switch (statusCode) {
            case 13:
            case 31:
            case 32:
            case 33:
            case 34:
            case 14:
            case 15:
            case 16:
            case 41:
                ARouter.getInstance().build("/nfc/NFCDetailActivity").with(bundle).navigation();
                break;
            default:

        }
    }

    @Override
    public void convert(BaseViewHolder helper, final CardFaceListFlow item) {
        // The title shows the configured card number, not a field of the order.
        helper.setText(R.id.title, "卡号" + PayConfig.cardNum);
        helper.setText(R.id.fee, MoneyFormatter.getInstance().format(item.getPay_fee()) + "元");

        String st = describeStatus(item.getPay_channel(), item.getOrder_status(), item.getNfc_status(), item.getNfc_statusFlag());
        helper.setText(R.id.status, st);

        helper.setText(R.id.date, DateFormatter.format(item.getCreate_time()));
    }

    @Override
    public void onLoadError(BusinessResultCallback.ResultCode2 resultCode, int pageIndex, String message) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, including the first.
        resetAndRefresh();
    }
}
