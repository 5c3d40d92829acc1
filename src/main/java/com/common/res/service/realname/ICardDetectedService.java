/*
 * Declares an ARouter provider that starts card detection from a BaseActivity with an int type and
 * an id string. The interface defines the type constants 0, 1 and 2.
 */
package com.common.res.service.realname;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pellato.base.baseview.BaseActivity;

public interface ICardDetectedService extends IProvider {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    public void startDetection(BaseActivity activity, int type, String the_bid_uuid);


}
