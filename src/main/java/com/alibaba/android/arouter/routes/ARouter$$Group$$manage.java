/*
 * Puts the five activity routes of the "manage" group into the atlas: app edit, app search, info
 * detail, a server screen and user apps. ServerActivity comes from a different package than the
 * other four yet shares the group, since its key prefix and group string both use "manage".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alteria.link.ServerActivity;
import com.alteria.manage.activity.AppEditActivity;
import com.alteria.manage.activity.AppSearchActivity;
import com.alteria.manage.activity.InfoDetailActivity;
import com.alteria.manage.activity.UserAppsActivity;

import java.util.Map;

public class ARouter$$Group$$manage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All five entries pass null params, priority -1 and extra Integer.MIN_VALUE; only the type,
    // class and path strings vary.
    atlas.put("/manage/AppEditActivity", RouteMeta.build(RouteType.ACTIVITY, AppEditActivity.class, "/manage/appeditactivity", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/AppSearchActivity", RouteMeta.build(RouteType.ACTIVITY, AppSearchActivity.class, "/manage/appsearchactivity", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/InfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InfoDetailActivity.class, "/manage/infodetailactivity", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/ServerActivity", RouteMeta.build(RouteType.ACTIVITY, ServerActivity.class, "/manage/serveractivity", "manage", null, -1, Integer.MIN_VALUE));
    atlas.put("/manage/UserAppsActivity", RouteMeta.build(RouteType.ACTIVITY, UserAppsActivity.class, "/manage/userappsactivity", "manage", null, -1, Integer.MIN_VALUE));
  }
}
