/*
 * Registers one provider route for RouteServiceImpl in the "AppGoto" group by putting its
 * RouteMeta into the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alteria.manage.service.RouteServiceImpl;

import java.util.Map;

public class ARouter$$Group$$AppGoto implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case while the path and group stored in the meta are lowercased, so
    // the two strings differ.
    atlas.put("/AppGoto/GotoServiceImpl", RouteMeta.build(RouteType.PROVIDER, RouteServiceImpl.class, "/appgoto/gotoserviceimpl", "appgoto", null, -1, Integer.MIN_VALUE));
  }
}
