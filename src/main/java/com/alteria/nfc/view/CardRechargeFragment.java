/*
 * Shows the card number and recharge amount from PayConfig and runs a ripple animation while the
 * fragment is resumed. The texts are rebuilt on every onResume, and the animation started there is
 * stopped in onPause.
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
import com.pellato.base.widget.WaterRippleView;

import unnamed.MoneyFormatter;
import unnamed.PayConfig;

/**
 * 写卡步骤：支付完成后提示把卡贴在手机背面，贴卡后由 NfcReader 把账户里待写入的金额写进卡里。
 */
public class CardRechargeFragment extends Fragment {

    private WaterRippleView rippleView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_card_recharge, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        ((TextView) view.findViewById(R.id.nfc_recharge_card_number)).setText("卡号:" + PayConfig.cardNumber);
        // Channel ACT shows payFee and any other channel shows amount; either value goes through
        // MoneyFormatter before display.
        int amount = PayConfig.payChannel.equals("ACT") ? PayConfig.payFee : PayConfig.amount;
        ((TextView) view.findViewById(R.id.nfc_recharge_amount)).setText("充值金额" + MoneyFormatter.getInstance().format(amount) + "元");
        // Looked up again on each resume, so the field refers to the current view.
        rippleView = (WaterRippleView) view.findViewById(R.id.water_ripple_view);
        rippleView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rippleView != null) {
            rippleView.stop();
        }
    }
}
