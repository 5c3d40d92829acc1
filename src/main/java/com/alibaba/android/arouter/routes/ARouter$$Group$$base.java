/*
 * Registers the five routes of the "base" group into the atlas: four activities and one provider
 * backed by JsonServiceImpl. Each put is keyed by the route path, so calling loadInto twice on the
 * same map overwrites the same five entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellato.base.account.login.LoginActivity;
import com.pellato.base.account.paymanage.NoPayPswDetailActivity;
import com.pellato.base.account.paymanage.NoPayPswListActivity;
import com.pellato.base.arouter.JsonServiceImpl;
import com.pellato.base.imagepre.ImagePreViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/ImagePreViewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreViewActivity.class, "/base/imagepreviewactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/base/loginactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/NoPayPswDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoPayPswDetailActivity.class, "/base/nopaypswdetailactivity", "base", null, -1, Integer.MIN_VALUE));
    // Only this route declares an extra: the double-brace initializer creates an anonymous HashMap
    // subclass whose instance block adds "mSource" with type code 8 on each loadInto call.
    atlas.put("/base/NoPayPswListActivity", RouteMeta.build(RouteType.ACTIVITY, NoPayPswListActivity.class, "/base/nopaypswlistactivity", "base", new HashMap<String, Integer>() {{put("mSource", 8); }}, -1, Integer.MIN_VALUE));
    // A PROVIDER route resolves to a service object rather than a screen; here the key and the
    // stored path are the same string.
    atlas.put("/base/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/base/json", "base", null, -1, Integer.MIN_VALUE));
  }
}
