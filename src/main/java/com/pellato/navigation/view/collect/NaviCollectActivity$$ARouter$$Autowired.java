/*
 * Copies the "source" int extra into NaviCollectActivity.source during ARouter injection.
 */
package com.pellato.navigation.view.collect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NaviCollectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NaviCollectActivity substitute = (NaviCollectActivity)target;
    // The field's current value is the default, so it stays unchanged when no extra is sent, as
    // with launch().
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
  }
}
