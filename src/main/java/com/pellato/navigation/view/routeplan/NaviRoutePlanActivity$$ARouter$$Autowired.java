/*
 * Copies the route-planning node from the launching intent into the activity's planNodeInfo field,
 * and looks up the router's serialization service on each inject call.
 */
package com.pellato.navigation.view.routeplan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pellato.navigation.bean.RoutePlanNodeInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class NaviRoutePlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NaviRoutePlanActivity substitute = (NaviRoutePlanActivity)target;
    // Reads only the "planNodeInfo" extra, the key start() uses; an intent without it leaves the
    // field null.
    substitute.planNodeInfo = substitute.getIntent().getParcelableExtra("planNodeInfo");
  }
}
