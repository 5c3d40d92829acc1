/*
 * Declares an ARouter provider that starts the real-name flow from a BaseActivity with an int type
 * and an id string. It also defines three status constants, 0 to 2.
 */
package com.common.res.service.realname;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pellato.base.baseview.BaseActivity;

public interface IRealNameService extends IProvider {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_FIRST = 1;
    public static final int STATUS_SECOND = 2;

    public void startRealName(BaseActivity activity, int type, String the_bid_uuid);



}
