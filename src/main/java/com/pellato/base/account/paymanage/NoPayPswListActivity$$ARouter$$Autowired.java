/*
 * Fills the source field of a NoPayPswListActivity from its launch intent when ARouter injection
 * runs for it.
 */
package com.pellato.base.account.paymanage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NoPayPswListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoPayPswListActivity substitute = (NoPayPswListActivity)target;
    // Reads the "mSource" extra, and with no extras or no such key the field keeps its current
    // value.
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("mSource", substitute.source);
  }
}
