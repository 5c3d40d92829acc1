/*
 * Shows the card balance, card number and pending account amount held in the static PayConfig
 * fields, and turns taps into payments. Each fixed-amount button passes its view tag as the fee to
 * the host's startPay. The pending-amount link either submits the whole pending amount at once or,
 * above 10000, opens a bottom list of amounts capped by that amount. Account deposits go through
 * requestDeposit, which reads and writes PayConfig and posts a depositOrder request. On success
 * for channel "ACT" the host screen is refreshed, and failures go to the host's postResult, so the
 * host must be an NFCMainActivity that is also a BaseActivity.
 */
package com.alteria.nfc.view;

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
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp;
import com.pellato.base.dialog.BottomListDialog;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CardRechargeApi;
import com.pellato.base.dialog.IViewHolder;
import unnamed.MoneyFormatter;
import unnamed.PayConfig;
import unnamed.BusinessResultCallback;

/**
 * 电子账户 充值Fragment
 */
public class AcctRechargeFragment extends Fragment {


    /**
     * Calls refreshMainActivity on the given instance; the deposit success callback uses it with
     * the enclosing fragment.
     */
    public static void refreshAfterPay(AcctRechargeFragment fragment) {
        fragment.refreshMainActivity();
    }

    /**
     * Holds the subscriber of the latest deposit request; each requestDeposit call replaces it and
     * registers the new one with the host activity.
     */
    private BaseSubscriber<JalveLioDepositOrderResp> subscriber;

    /**
     * Sends whatever PayConfig.payFee holds; acctPay sets it to the full pending amount just
     * before calling here.
     */
    private void submitRecharge() {
        int fee = PayConfig.payFee;
        requestDeposit(fee);
    }

    /**
     * The request's pay and total fees both end up as PayConfig.payFee. On channel "ACT" that
     * field is first set to fee, so choosing 5000 from the list sends 5000 for both; on other
     * channels fee is not read and the stored payFee is sent as it stands.
     */
    private void requestDeposit(int fee) {
        JalveLioDepositOrderReq req = new JalveLioDepositOrderReq();
        req.setOrder_id(null);
        req.setCard_num(PayConfig.cardNumber);
        req.setNfc_flag(1);
        req.setPay_channel(PayConfig.payChannel);
        if (PayConfig.payChannel.equals("ACT")) {
            req.setPay_fee(PayConfig.acctAmount);
            req.setTotal_fee(PayConfig.acctAmount);
            PayConfig.payFee = fee;
        }
        req.setPay_fee(PayConfig.payFee);
        req.setTotal_fee(PayConfig.payFee);
        // The subscriber is built against the current activity, and its callbacks below drive the
        // screen after the server answers.
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).depositOrder(req), new BaseSubscriber<JalveLioDepositOrderResp>(getActivity(), true) {
            @Override
            public void onSuccess(JalveLioDepositOrderResp response) {
                // Only the "ACT" channel refreshes the host on success; any other channel ends
                // with no visible action here.
                if (PayConfig.payChannel.equals("ACT")) {
                    refreshAfterPay(AcctRechargeFragment.this);
                    return;
                }
            }

            @Override
            public void onFailed(int code, String message, boolean needToastMsg) {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the failure arrives.
                NFCMainActivity activity = (NFCMainActivity) requireActivity();
                activity.postResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, message);
            }

            @Override
            public void onCancel() {
            }
        });
        ((BaseActivity)requireActivity()).addSubscriber(subscriber);
    }

    /**
     * A negative model is the "pay everything" entry (-1 in the option list) and gets a fixed
     * label; other amounts go through MoneyFormatter.formatAmount. A tap on the text selects the
     * item.
     */
    private void bindAmountItem(final BottomListDialog dialog, final Integer model, View view) {
        if (model < 0) {
            ((TextView) view.findViewById(R.id.content)).setText("全部充值金额");
        } else {
            ((TextView) view.findViewById(R.id.content)).setText(MoneyFormatter.getInstance().formatAmount(model));
        }
        view.findViewById(R.id.content).setOnClickListener(v -> onAmountSelected(dialog, model, v));
    }

    private void onAmountSelected(BottomListDialog dialog, Integer model, View v) {
        // The list is closed before the request starts, so it is not left open during the network
        // call.
        dialog.dismiss();
        // Forcing "ACT" makes requestDeposit store the chosen fee in payFee and makes the success
        // callback refresh the host.
        PayConfig.payChannel = "ACT";
        // For -1 (or 0) the fee falls back to the whole pending amount; with acctAmount 12345,
        // picking -1 gives 12345.
        int fee = model > 0 ? model : PayConfig.acctAmount;
        requestDeposit(fee);
    }

    /**
     * Every fixed-amount handler ends in onStartPay, so the amount comes from the button's tag,
     * not from the handler's name.
     */
    private void onRecharge1Click(View v) {
        onStartPay(v);
    }

    private void onCharge20Click(View v) {
        onStartPay(v);
    }

    private void onCharge50Click(View v) {
        onStartPay(v);
    }

    private void onCharge80Click(View v) {
        onStartPay(v);
    }

    private void onCharge100Click(View v) {
        onStartPay(v);
    }

    private void onCharge150Click(View v) {
        onStartPay(v);
    }

    private void onCharge200Click(View v) {
        onStartPay(v);
    }

    private void onAcctPayClick(View v) {
        acctPay(v);
    }

    private void onQueryRecordClick(View v) {
        queryRecord(v);
    }

    private String rechargeHint;

    /**
     * Asks the host to show its recharge screen again, so the amounts changed by the payment are
     * displayed.
     */
    private void refreshMainActivity() {
        NFCMainActivity activity = (NFCMainActivity) requireActivity();
        activity.onCardRechargeFragmentShow();
    }

    /**
     * Keeps the amounts not above maxAmount, in their original order. Example: with maxAmount
     * 12000 the options give 2000, 5000, 8000, 10000, -1; the -1 entry stays because it is below
     * any positive cap.
     */
    private ArrayList<Integer> filterAmountsUpTo(ArrayList<Integer> dataSet, Integer maxAmount) {
        ArrayList<Integer> result = new ArrayList<>();
        for (Integer amount : dataSet) {
            if (maxAmount >= amount) {
                result.add(amount);
            }
        }
        return result;
    }

    /**
     * Hands the fee, parsed from a button tag, to the host's startPay.
     */
    private void startPayment(int fee) {
        NFCMainActivity activity = (NFCMainActivity) requireActivity();
        activity.startPay(fee);
    }

    //电子账户缴费
    public void acctPay(View view) {
        // -1 stands for the whole pending amount, as bindAmountItem and onAmountSelected treat it.
        final ArrayList<Integer> options = new ArrayList<>(Arrays.asList(2000, 5000, 8000, 10000, 15000, 20000, -1));
        // The list is offered only when more than 10000 is pending; at or below that, the whole
        // amount is submitted with no choice.
        boolean shouldShowDialog = PayConfig.acctAmount > 10000;

        if (shouldShowDialog) {
            final BottomListDialog dialog1 = new BottomListDialog<>(requireContext(), "选择充值金额", R.layout.item_acct, filterAmountsUpTo((ArrayList<Integer>) options.clone(),PayConfig.acctAmount));
            dialog1.setIVH((IViewHolder<Integer>) (model, view1) -> {
                bindAmountItem(dialog1, model, view1);
            }).show();
        } else {
            // Channel and fee must be set before submitRecharge, which reads payFee.
            PayConfig.payChannel = "ACT";
            PayConfig.payFee = PayConfig.acctAmount;
            submitRecharge();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acct_recharge2, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((NFCMainActivity) getActivity()).dismissAllDialog();
        getActivity().findViewById(R.id.nfc_acct_test).setVisibility(View.GONE);
        // Zero or negative pending amounts hide the link entirely.
        if(PayConfig.acctAmount<=0) //0不显示
        {
            getActivity().findViewById(R.id.rechargeAcct).setVisibility(View.GONE);
        }else
        {
            getActivity().findViewById(R.id.rechargeAcct).setVisibility(View.VISIBLE);
            rechargeHint = "您的账号有" + MoneyFormatter.getInstance().format(PayConfig.acctAmount) + "元待充值，去充值>>";
            ((TextView) getActivity().findViewById(R.id.rechargeAcct)).setText(rechargeHint);
        }
        String cardBalanceFormatted = MoneyFormatter.getInstance().format(PayConfig.cardBalance);
        ((TextView) getActivity().findViewById(R.id.nfc_acct_card_balance)).setText(String.valueOf(cardBalanceFormatted));
        ((TextView) getActivity().findViewById(R.id.nfc_acct_card_number)).setText("卡号:" + PayConfig.cardNumber);

        // Listeners are set again on every resume; setOnClickListener replaces the previous one,
        // so taps are not handled twice.
        requireActivity().findViewById(R.id.recharge1).setOnClickListener((view) -> onRecharge1Click(view));
        requireActivity().findViewById(R.id.charge20).setOnClickListener((view) -> onCharge20Click(view));
        requireActivity().findViewById(R.id.charge50).setOnClickListener((view) -> onCharge50Click(view));
        requireActivity().findViewById(R.id.charge80).setOnClickListener((view) -> onCharge80Click(view));
        requireActivity().findViewById(R.id.charge100).setOnClickListener((view) -> onCharge100Click(view));
        requireActivity().findViewById(R.id.charge150).setOnClickListener((view) -> onCharge150Click(view));
        requireActivity().findViewById(R.id.charge200).setOnClickListener((view) -> onCharge200Click(view));
        requireActivity().findViewById(R.id.rechargeAcct).setOnClickListener((view) -> onAcctPayClick(view));
        requireActivity().findViewById(R.id.records).setOnClickListener((view) -> onQueryRecordClick(view));

    }

    /**
     * The tapped view's tag must be a decimal integer string; otherwise Integer.parseInt throws
     * NumberFormatException.
     */
    public void onStartPay(View view) {
        startPayment(Integer.parseInt(view.getTag().toString()));
    }


    /**
     * Opens the recharge records list.
     */
    public void queryRecord(View view) {
        startActivity(new Intent(getActivity(), NFCRechargeListActivity.class));
    }


}
