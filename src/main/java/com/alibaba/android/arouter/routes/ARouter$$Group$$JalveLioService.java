/*
 * Adds a single provider route, keyed "/JalveLioService/JalveLioActivityArouter" and backed by
 * JalveLioRouterService, to the atlas passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alteria.physicalcard.jalvelio.service.JalveLioRouterService;

import java.util.Map;

public class ARouter$$Group$$JalveLioService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group stored in the RouteMeta share no text with the key; a lookup in atlas
    // matches only the key string.
    atlas.put("/JalveLioService/JalveLioActivityArouter", RouteMeta.build(RouteType.PROVIDER, JalveLioRouterService.class, "/yctcardservice/yctcardactivityarouter", "yctcardservice", null, -1, Integer.MIN_VALUE));
  }
}
