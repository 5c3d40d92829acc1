/*
 * Declares an ARouter provider that opens a card page for a given card token and card type.
 */
package com.common.res.service.card;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IJalveLioRouterService extends IProvider {

    void startCardPage(String card_token, int card_type);


}
