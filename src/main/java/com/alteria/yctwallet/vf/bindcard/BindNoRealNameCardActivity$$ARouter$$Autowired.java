/*
 * Fills BindNoRealNameCardActivity's cardType and cardService from its launch intent and from the
 * service route; onCreate reads both, so this must run before it.
 */
package com.alteria.yctwallet.vf.bindcard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.common.res.service.card.IJalveLioRouterService;

import com.alibaba.android.arouter.launcher.ARouter;

public class BindNoRealNameCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object _target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindNoRealNameCardActivity activity = (BindNoRealNameCardActivity) _target;
    // If there are no extras or no "cardType" key, the field keeps its current value.
    activity.cardType = activity.getIntent().getExtras() == null ? activity.cardType : activity.getIntent().getExtras().getString("cardType", activity.cardType);
    activity.cardService = (IJalveLioRouterService) ARouter.getInstance().build("/JalveLioService/JalveLioActivityArouter").navigation();
  }
}
