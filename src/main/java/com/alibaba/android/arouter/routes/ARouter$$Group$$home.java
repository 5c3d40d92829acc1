/*
 * Registers the two "home" group activity routes, carbon credit and the home container, in the
 * atlas given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alteria.carboncredit.CarbonCreditActivity;
import com.alteria.home.home.MainActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/CarbonCreditActivity", RouteMeta.build(RouteType.ACTIVITY, CarbonCreditActivity.class, "/home/carboncreditactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key says HomeContainerActivity but the entry opens MainActivity; the stored path is the
    // key lowercased.
    atlas.put("/home/HomeContainerActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/homecontaineractivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
