/*
 * Copies the extras of the intent that started a NaviTransitActivity into its route list, index,
 * start and end fields when inject is called with that activity. The key names match the ones
 * NaviTransitActivity.navigate writes.
 */
package com.pellato.navigation.view.transit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class NaviTransitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NaviTransitActivity substitute = (NaviTransitActivity)target;
    substitute.routePlanTransitInfos = (ArrayList) substitute.getIntent().getSerializableExtra("routePlanTransitInfos");
    // Each field's current value is the default, so a missing extra leaves it unchanged. The
    // string reads also check for a null extras bundle first.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.start = substitute.getIntent().getExtras() == null ? substitute.start : substitute.getIntent().getExtras().getString("start", substitute.start);
    substitute.end = substitute.getIntent().getExtras() == null ? substitute.end : substitute.getIntent().getExtras().getString("end", substitute.end);
  }
}
