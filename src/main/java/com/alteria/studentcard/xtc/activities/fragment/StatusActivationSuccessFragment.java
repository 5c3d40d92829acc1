/*
 * Shows the activation-success layout and loads no data, since initData is empty.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusFragment;

//激活成功
public class StatusActivationSuccessFragment extends StatusFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_activate_success;
    }

    @Override
    public void initData() {

    }
}
