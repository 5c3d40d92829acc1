/*
 * Success screen after a card load. setPayInfo turns the paid amount and previous balance into two
 * sentences, and onResume writes them into the views. setPayInfo must run before the fragment
 * resumes, or the texts are empty.
 */
package com.alteria.nfc.view;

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

public class LoadResultFragment extends Fragment {
    private View rootView;
    private TextView reminderView;
    private String reminderText;

    private String balanceText;

    private void showReminders() {
        reminderView = (TextView) rootView.findViewById(R.id.nfc_success_reminder);
        reminderView.setText(reminderText);
        ((TextView) rootView.findViewById(R.id.nfc_success_reminder2)).setText(balanceText);
    }

    /**
     * Both amounts must be decimal integer strings, or Integer.valueOf throws
     * NumberFormatException. The new balance is their sum: pay_fee "500" with balance "1200" shows
     * the formatted 1700.
     */
    public void setPayInfo(String cardNumber, String pay_fee, String balance) {
        this.cardNumber = cardNumber;
        int iPay_fee = Integer.valueOf(pay_fee);
        int iBalance = Integer.valueOf(balance);
        reminderText = "已为您的羊城通卡充值" + MoneyFormatter.getInstance().format(iPay_fee) + "元";
        balanceText = "充值后余额为" + MoneyFormatter.getInstance().format(iPay_fee + iBalance) + "元";
    }

    private String cardNumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept so showReminders can find its text views.
        rootView = inflater.inflate(R.layout.fragment_nfc_load_success, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showReminders();
    }
}
