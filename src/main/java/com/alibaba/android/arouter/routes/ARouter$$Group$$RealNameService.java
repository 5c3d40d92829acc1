/*
 * Registers one provider route for RealNameService under the "RealNameService" key prefix in the
 * supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alteria.facedetect.service.RealNameService;

import java.util.Map;

public class ARouter$$Group$$RealNameService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group inside the meta are the lowercase form of the key's segments, so
    // "RealNameService" becomes "realnameservice".
    atlas.put("/RealNameService/MegLiveService", RouteMeta.build(RouteType.PROVIDER, RealNameService.class, "/realnameservice/megliveservice", "realnameservice", null, -1, Integer.MIN_VALUE));
  }
}
