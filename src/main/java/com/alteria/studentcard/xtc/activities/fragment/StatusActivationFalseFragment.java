/*
 * Shows the activation-failed layout; initData is empty, so the screen loads no data.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusFragment;

public class StatusActivationFalseFragment extends StatusFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_activate_false;
    }

    @Override
    public void initData() {

    }
}
