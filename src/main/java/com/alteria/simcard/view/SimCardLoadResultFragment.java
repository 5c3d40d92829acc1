/*
 * Shows the result of a successful SIM card recharge: the amount loaded and the balance after it.
 * setResultData turns the two cent values into two texts, and onResume copies them into the text
 * views, so texts set after resume appear only at the next resume.
 */
package com.alteria.simcard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;

import unnamed.MoneyFormatter;

/**
 * SIM 卡写卡成功：充值金额与充值后的余额。
 */
public class SimCardLoadResultFragment extends Fragment {

    private String amountText = "";
    private String balanceText = "";

    /**
     * 金额与余额（写卡前）都是以分计的十进制文本；在页面显示前调用
     */
    public void setResultData(String cardNum, String rchgAmt, String balance) {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text. Example:
        // rchgAmt "5000" and balance "1200" give 5000 for the first text and 6200 for the second,
        // each passed to MoneyFormatter.
        int amount = Integer.parseInt(rchgAmt);
        int before = Integer.parseInt(balance);
        amountText = "已为您的SIM卡交通卡充值" + MoneyFormatter.getInstance().format(amount) + "元";
        balanceText = "充值后余额为" + MoneyFormatter.getInstance().format(amount + before) + "元";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_load_success, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TextView) requireView().findViewById(R.id.nfc_success_reminder)).setText(amountText);
        ((TextView) requireView().findViewById(R.id.nfc_success_reminder2)).setText(balanceText);
    }
}
