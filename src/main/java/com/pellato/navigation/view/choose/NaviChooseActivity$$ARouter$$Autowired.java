/*
 * Fills NaviChooseActivity.center from the launching intent's "mCenter" parcelable extra when
 * ARouter injects the activity. The key must match the one that NaviChooseActivity.launch writes.
 */
package com.pellato.navigation.view.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.baidu.mapapi.model.LatLng;

import com.alibaba.android.arouter.launcher.ARouter;

public class NaviChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NaviChooseActivity substitute = (NaviChooseActivity)target;
    // If the intent has no "mCenter" extra, center becomes null.
    substitute.center = (LatLng) substitute.getIntent().getParcelableExtra("mCenter");
  }
}
