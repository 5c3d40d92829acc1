/*
 * Shows a paged list of recharge orders for the card number in PayConfig.cardNum and routes taps
 * to the detail screen. fetchData asks for page pageIndex with 10 orders and nfc_flag 1, drops
 * some pending orders from the response, passes the rest to setFlows and moves pageIndex forward.
 * convert fills each row with the card number, formatted fee, a status text from PayStatusMessages
 * and the creation date. onResume calls resetAndRefresh, so the list reloads whenever the fragment
 * comes back. The request's subscriber goes to the host activity, which must be a StatusActivity.
 */
package com.alteria.simcard.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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

import unnamed.CardRechargeApi;
import unnamed.DateFormatter;
import unnamed.MoneyFormatter;
import unnamed.PayConfig;
import unnamed.PayResult;
import unnamed.PayStatusMessages;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtil;

public class SimCardRechargeListFragment extends ListFragment<CardFaceListFlow>
        implements PayResult {
    /**
     * Turns payment channel, order status and NFC status into row text, using "其他" when
     * PayStatusMessages returns null for the combination.
     */
    private String resolve_status(String payCode, String order_status, String nfc_status, String nfcFlag){
        String errMsg = new PayStatusMessages().describeOrderStatus(payCode, order_status, nfc_status);

        if (errMsg == null) {
            errMsg = "其他";
        }

        return errMsg;
    }

    /**
     * Set again on every fetchData, so it refers only to the most recent request.
     */
    public BaseSubscriber<JalveLioDepositOrderListResp> subscriber = null;

    @Override
    public void fetchData() {
        JalveLioDepositOrderListReq depositOrderListReq = new JalveLioDepositOrderListReq();
        depositOrderListReq.setCard_num(PayConfig.cardNum);
        depositOrderListReq.setPage(pageIndex);
        // Pages hold 10 orders.
        depositOrderListReq.setPagesize(10);
        depositOrderListReq.setNfc_flag(1);
        // The response is handled inside the anonymous BaseSubscriber: onSuccess filters and
        // appends, onFailed shows a toast.
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).getDepositOrderList((depositOrderListReq)), new BaseSubscriber<JalveLioDepositOrderListResp>(getActivity(), true) {

            @Override
            public void onSuccess(JalveLioDepositOrderListResp hpResp) {
                // Iterator.remove lets rows be dropped while walking the list; the same list from
                // getFlows is then passed to setFlows.
                Iterator<CardFaceListFlow> iter = hpResp.getFlows().iterator();

                while (iter.hasNext()) {
                    CardFaceListFlow flow = iter.next();

                    // Orders with status "1" stay only when the channel is "ACT" and the NFC
                    // status or the NFC status flag is non-empty. For example, "1" with channel
                    // "ACT" and both empty is removed, "1" with nfc_status "13" is kept, and "1"
                    // on any other channel is removed.
                    if (flow.getOrder_status().equals("1") && !flow.getPay_channel().equals("ACT")) {
                        iter.remove();
                    }else if(flow.getOrder_status().equals("1") && flow.getPay_channel().equals("ACT")
                            &&  TextUtils.isEmpty(flow.getNfc_status())
                            && TextUtils.isEmpty(flow.getNfc_statusFlag())){

                        iter.remove();
                    }
                }

                setFlows(hpResp.getFlows());
                // Advanced only on success, so after a failure the next fetch asks for the same
                // page again.
                pageIndex++;
            }

            @Override
            public void onFailed(int i, String s, boolean b) {
                // On failure only a long toast is shown; the list and pageIndex stay as they were.
                ToastUtil.show(SimCardRechargeListFragment.this.getActivity().getApplicationContext(), "查询失败，请重试",
                        Toast.LENGTH_LONG, false);
            }

            @Override
            public void onCancel() {

            }
        });

        ((StatusActivity) getActivity()).addSubscriber(subscriber);

    }

    @Override
    public void onError(PayResult.PayStatus status, int i, String s) {

    }

    @Override
    public void initData() {
        itemLayoutRes = R.layout.item_cardfaceitem;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {

    }

    @Override
    public void onItemClick(CardFaceListFlow item, View view, BaseQuickAdapter baseQuickAdapter, int position) {
        // Orders with status "4" do not respond to taps.
        if (item.getOrder_status().equals("4")) {
            return;
        }

        Bundle bdl = new Bundle();

        // The whole item goes to the detail screen as a JSON string under the key "json".
        String json = JSON.toJSONString(item);
        bdl.putString("json", json);

        boolean isStatusMissing = TextUtils.isEmpty(item.getNfc_status());
        // With no NFC status, only order status "5", "11", or "1" on channel "ACT" opens the
        // detail screen. With an NFC status, it must be one of the codes in the switch. For
        // example, nfc_status "31" opens it and "20" does nothing.
        if (item.getOrder_status().equals("5") && isStatusMissing) {
            ARouter.getInstance().build("/nfc/SimCardRechargeDetailActivity")
                    .with(bdl)
                    .navigation();
        }else if(item.getOrder_status().equals("1")
                && item.getPay_channel().equals("ACT")
                && isStatusMissing){

            ARouter.getInstance().build("/nfc/SimCardRechargeDetailActivity")
                    .with(bdl)
                    .navigation();
            return;
        }else if(item.getOrder_status().equals("11") && isStatusMissing){

            ARouter.getInstance().build("/nfc/SimCardRechargeDetailActivity")
                    .with(bdl)
                    .navigation();
            return;
        }else if(!isStatusMissing)
        {
            // Integer.valueOf throws NumberFormatException if nfc_status is not a plain integer.
            int nfcstatus = Integer.valueOf(item.getNfc_status()).intValue();

            switch (nfcstatus){
                case 13:
                case 14:
                case 15:
                case 16:
                case 31:
                case 32:
                case 33:
                case 34:
                case 41:

                    ARouter.getInstance().build("/nfc/SimCardRechargeDetailActivity")
                            .with(bdl)
                            .navigation();

                    break;
                default:;
            }

        }

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CardFaceListFlow item) {
        // The title uses the global card number, so every row shows the same one.
        baseViewHolder.setText(R.id.title, "卡号" + PayConfig.cardNum);
        // The fee goes through MoneyFormatter and gets the suffix "元".
        baseViewHolder.setText(R.id.fee, MoneyFormatter.getInstance().format(item.getPay_fee())+"元");
        String error_msg = resolve_status(item.getPay_channel(), item.getOrder_status(), item.getNfc_status(),
                item.getNfc_statusFlag());
        baseViewHolder.setText(R.id.status, error_msg);
        String time = DateFormatter.format(item.getCreate_time());
        baseViewHolder.setText(R.id.date, time);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the start on each resume, for example after returning from the detail
        // screen.
        resetAndRefresh();
    }
}
