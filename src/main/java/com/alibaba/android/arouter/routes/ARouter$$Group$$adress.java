/*
 * Fills the atlas with the two activity routes of the "adress" group, one for the address list and
 * one for the edit screen; loadInto only writes to the map and never reads or clears it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.adress.view.AddressEditActivity;
import com.example.adress.view.AddressListActivity;

import java.util.Map;

public class ARouter$$Group$$adress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares extras, so both param maps are null.
    atlas.put("/adress/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/adress/addresseditactivity", "adress", null, -1, Integer.MIN_VALUE));
    atlas.put("/adress/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/adress/addresslistactivity", "adress", null, -1, Integer.MIN_VALUE));
  }
}
