/*
 * Copies the launch Intent's extras into the autowired fields of NaviSearchActivity. "source" and
 * "text" keep the field's current value when their extra is absent. "collectInfo" is always
 * overwritten, so it becomes null when no "naviCollectInfo" parcelable was sent. The activity's
 * view model reads these fields later, so the copy has to happen first.
 */
package com.pellato.navigation.view.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.common.res.http.bean.navigation.NaviCollectInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class NaviSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NaviSearchActivity substitute = (NaviSearchActivity)target;
    // getIntExtra falls back to the field's existing value, which is 0 unless something set it
    // earlier.
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
    // getExtras() is checked for null first, because an Intent sent with no extras at all returns
    // null there.
    substitute.text = substitute.getIntent().getExtras() == null ? substitute.text : substitute.getIntent().getExtras().getString("text", substitute.text);
    substitute.collectInfo = (NaviCollectInfo) substitute.getIntent().getParcelableExtra("naviCollectInfo");
  }
}
