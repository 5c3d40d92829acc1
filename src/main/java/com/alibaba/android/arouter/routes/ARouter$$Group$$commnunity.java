/*
 * Registers one activity route in the "commnunity" group, a group distinct from "community", so a
 * key must use this exact spelling to match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellato.community.message.MessageTypeListActivity;

import java.util.Map;

public class ARouter$$Group$$commnunity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MessageTypeListActivity is reachable only through this key; the other message screens sit in
    // the "community" group.
    atlas.put("/commnunity/MessageTypeListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageTypeListActivity.class, "/commnunity/messagetypelistactivity", "commnunity", null, -1, Integer.MIN_VALUE));
  }
}
