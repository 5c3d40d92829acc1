/*
 * Recharge screen for a SIM card whose figures live in static PayConfig fields. onResume rebuilds
 * the screen from PayConfig each time: card number, balance, the link for the pending account
 * amount and the amount buttons. Each amount button hands its amount to startPay on the host
 * SimCardContainerActivity. writePending instead places an order funded from the account and, on
 * success, asks the host to show the recharge step. The host must be a SimCardContainerActivity,
 * and the request subscriptions are handed to it.
 */
package com.alteria.simcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.CardRechargeApi;
import unnamed.MoneyFormatter;
import unnamed.PayConfig;
import unnamed.BusinessResultCallback;

/**
 * SIM 卡充值：显示 SIM 卡的卡号与余额，选金额付款；账户里有待写入的金额时可直接写卡。
 * 金额按钮的 tag 是以分计的金额。
 */
public class SimCardAcctRechargeFragment extends Fragment {

    /**
     * The pending deposit request, kept so that a repeated tap cancels the earlier one.
     */
    private BaseSubscriber<JalveLioDepositOrderResp> subscriber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acct_recharge2, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This cast throws ClassCastException unless the fragment is hosted by a
        // SimCardContainerActivity.
        SimCardContainerActivity activity = (SimCardContainerActivity) requireActivity();
        activity.dismissAllDialog();
        View view = requireView();
        view.findViewById(R.id.nfc_acct_test).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.nfc_acct_card_number)).setText("卡号:" + PayConfig.cardNum);
        ((TextView) view.findViewById(R.id.nfc_acct_card_balance)).setText(MoneyFormatter.getInstance().format(PayConfig.cardBalance));
        TextView pending = view.findViewById(R.id.rechargeAcct);
        // A zero or negative account amount hides the link, so with 0 only the fixed amount
        // buttons remain.
        if (PayConfig.acctAmount <= 0) {
            pending.setVisibility(View.GONE);
        } else {
            pending.setVisibility(View.VISIBLE);
            pending.setText("您的账号有" + MoneyFormatter.getInstance().format(PayConfig.acctAmount) + "元待充值，去充值>>");
            pending.setOnClickListener(v -> writePending());
        }
        int[] amountIds = {R.id.recharge1, R.id.charge20, R.id.charge50, R.id.charge80, R.id.charge100, R.id.charge150, R.id.charge200};
        for (int id : amountIds) {
            // Each listed button needs a numeric tag in fen: a tag of "2000" calls startPay(2000),
            // and a missing or non-numeric tag throws when the button is tapped.
            view.findViewById(id).setOnClickListener(v -> activity.startPay(Integer.parseInt(v.getTag().toString())));
        }
        view.findViewById(R.id.records).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), SimCardRechargeListActivity.class)));
    }

    /**
     * 把账户里待写入的金额写进 SIM 卡：先下一张充值金账户（ACT）订单，再转到写卡步骤
     */
    private void writePending() {
        final SimCardContainerActivity activity = (SimCardContainerActivity) requireActivity();
        JalveLioDepositOrderReq req = new JalveLioDepositOrderReq();
        req.setCard_num(PayConfig.cardNum);
        req.setNfc_flag(1);
        req.setPay_channel("ACT");
        // Pay fee and total fee both equal the full pending amount; with 3000 pending, both are
        // 3000.
        req.setPay_fee(PayConfig.acctAmount);
        req.setTotal_fee(PayConfig.acctAmount);
        // The channel and amount are copied into PayConfig before the request is sent, so they are
        // set even if the request fails.
        PayConfig.payChannel = "ACT";
        PayConfig.payFee = PayConfig.acctAmount;
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).depositOrder(req),
                new BaseSubscriber<JalveLioDepositOrderResp>(activity, true) {
                    @Override
                    public void onSuccess(JalveLioDepositOrderResp response) {
                        activity.showRechargeFragment();
                    }

                    @Override
                    public void onFailed(int code, String message, boolean shown) {
                        // A failure is reported through the host's postResult as RESULT_FALSE with
                        // the server's code and message.
                        activity.postResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, message);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // The subscription is handed to the host's addSubscriber rather than kept only in this
        // fragment.
        activity.addSubscriber(subscriber);
    }
}
