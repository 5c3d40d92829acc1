/*
 * Scanning screen that runs a ripple and a swinging card animation while resumed and stops both on
 * pause. Its update button navigates through ARouter to the card picture upload route, passing the
 * card number set through setCardNumber, and then finishes the host activity. setCardNumber has to
 * be called before the tap, or the route receives null.
 */
package com.alteria.nfc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;
import com.pellato.base.widget.WaterRippleView;

import com.alibaba.android.arouter.launcher.ARouter;

public class CardUpdateScanFragment extends Fragment {
    private RotateAnimation scanAnimation;
    private WaterRippleView rippleView;

    private String cardNumber;

    /**
     * Static accessor used by the click listener to read the stored card number.
     */
    public static String getCardNumber(CardUpdateScanFragment fragment) {
        return fragment.cardNumber;
    }

    private void startRotateAnimation() {
        int screenWidth = getActivity().getWindow().getDecorView().getWidth();
        int screenheight = getActivity().getWindow().getDecorView().getHeight();
        // Swings from 30 degrees back to 0 around a pivot at 75% of the parent's width and 25% of
        // its height. Each 6000 ms cycle restarts at 30 degrees and repeats without end.
        scanAnimation = new RotateAnimation(30, 0, Animation.RELATIVE_TO_PARENT, 0.75f, Animation.RELATIVE_TO_PARENT, 0.25f);
        final ImageView cardImage = (ImageView) getView().findViewById(R.id.card);
        scanAnimation.setDuration(6000);
        scanAnimation.setRepeatMode(Animation.RESTART);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        cardImage.startAnimation(scanAnimation);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_update_card, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both objects are created in onResume, so each pause stops the pair started by the last
        // resume.
        scanAnimation.cancel();
        rippleView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ripple view is looked up again on each resume and kept for onPause.
        rippleView = (WaterRippleView) getView().findViewById(R.id.water_ripple_view);
        rippleView.start();
        int screenWidth = getActivity().getWindow().getDecorView().getWidth();
        getView().findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/card/uploadCardPicActivity").withString("cardNumber", getCardNumber(CardUpdateScanFragment.this)).navigation();
                // Finishing after navigating means Back from the upload screen does not return
                // here.
                getActivity().finish();
            }
        });
        startRotateAnimation();
    }
}
