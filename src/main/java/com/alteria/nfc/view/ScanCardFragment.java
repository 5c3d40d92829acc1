/*
 * Shows the card scan page: a water ripple and a card image that rotates without end while the
 * fragment is resumed. onResume looks up the ripple view, starts it and the card rotation, and
 * points the cardRecharge view at /service/TransferAccountActivity. onPause stops both, so it
 * needs onResume to have run first.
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

/**
 * 扫一扫页面
 */
public class ScanCardFragment extends Fragment {


    private RotateAnimation rotateAnimation;
    private WaterRippleView rippleView;


    private void startCardAnimation() {
        // Rotates from 30 degrees back to 0 around a pivot at 75% of the parent's width and 25% of
        // its height. Each turn takes six seconds and restarts from 30 degrees.
        rotateAnimation = new RotateAnimation(30, 0, Animation
            .RELATIVE_TO_PARENT,
            0.75f,
            Animation.RELATIVE_TO_PARENT,
            0.25f);
        ImageView img = (ImageView) getView().findViewById(R.id.card);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        img.startAnimation(rotateAnimation);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc_scan_card, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both fields are first set in onResume, which always runs before onPause.
        rotateAnimation.cancel();
        rippleView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        rippleView = (WaterRippleView) getView().findViewById(R.id.water_ripple_view);
        rippleView.start();
        getView().findViewById(R.id.cardRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/service/TransferAccountActivity").navigation();
            }
        });
        startCardAnimation();
    }
}
