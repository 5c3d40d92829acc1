/*
 * Shows the card number, the amount and a wait message while the SIM card is being written, with a
 * ripple animation. All values are read from the static PayConfig fields on each resume, so they
 * must be set before this fragment resumes.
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
import com.pellato.base.widget.WaterRippleView;

import unnamed.MoneyFormatter;
import unnamed.PayConfig;

/**
 * SIM 卡写卡步骤：付款后把账户里的金额写进 SIM 卡（由 CardReader 进行），期间显示写卡提示。
 */
public class SimCardRechargeFragment extends Fragment {

    private WaterRippleView rippleView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_card_recharge, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = requireView();
        ((TextView) view.findViewById(R.id.nfc_recharge_card_number)).setText("卡号:" + PayConfig.cardNum);
        ((TextView) view.findViewById(R.id.nfc_recharge_amount)).setText("充值金额" + MoneyFormatter.getInstance().format(PayConfig.payFee) + "元");
        ((TextView) view.findViewById(R.id.nfc_recharge_tips)).setText("正在写入SIM卡，请勿离开本页面");
        // The ripple starts on every resume and onPause stops it, so the animation runs only while
        // the page is in front.
        rippleView = view.findViewById(R.id.water_ripple_view);
        rippleView.startRipple();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rippleView != null) {
            rippleView.stopRipple();
        }
    }
}
