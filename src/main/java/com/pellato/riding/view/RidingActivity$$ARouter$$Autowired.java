/*
 * Copies the "mCurPosition" int extra of RidingActivity's launching intent into its
 * currentPosition field whenever inject is called with that activity.
 */
package com.pellato.riding.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RidingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RidingActivity substitute = (RidingActivity) target;
    // The field's current value serves as the default, so an intent without the extra leaves it
    // unchanged.
    substitute.currentPosition = substitute.getIntent().getIntExtra("mCurPosition", substitute.currentPosition);
  }
}
