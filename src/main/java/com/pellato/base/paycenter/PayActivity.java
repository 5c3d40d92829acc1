/*
 * Declares an activity that can be opened without login and supplies no custom title.
 */
package com.pellato.base.paycenter;

import com.pellato.base.baseview.BaseActivity;

public class PayActivity extends BaseActivity {

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return null;
    }
}
