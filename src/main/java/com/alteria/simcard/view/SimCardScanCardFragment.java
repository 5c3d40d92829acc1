/*
 * Shows the scan-card layout and runs a water ripple animation only while the fragment is resumed:
 * onResume finds the view and starts it, and onPause stops it.
 */
package com.alteria.simcard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;
import com.pellato.base.widget.WaterRippleView;

public class SimCardScanCardFragment extends Fragment {
    private WaterRippleView rippleView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simcard_scan_card, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.rippleView.stopRipple();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookup happens here and not in onCreateView. onPause depends on this field having
        // been set by an earlier onResume.
        this.rippleView = getView().findViewById(R.id.water_ripple_view);
        this.rippleView.startRipple();
    }
}
