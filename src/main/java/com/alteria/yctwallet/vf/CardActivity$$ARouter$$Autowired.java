/*
 * Fills CardActivity's routed service field: inject looks up the serialization service, then casts
 * the target to CardActivity and sets cardRouterService by navigating the same path its Autowired
 * annotation names.
 */
package com.alteria.yctwallet.vf;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.common.res.service.card.IJalveLioRouterService;

import com.alibaba.android.arouter.launcher.ARouter;

public class CardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardActivity substitute = (CardActivity)target;
    substitute.cardRouterService = (IJalveLioRouterService) ARouter.getInstance().build("/JalveLioService/JalveLioActivityArouter").navigation();
  }
}
