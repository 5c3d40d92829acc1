/*
 * Registers the single "bluetooth" group route, pointing "/bluetooth/BluetoothScanActivity" at the
 * scan activity in the given atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellato.serve.view.bluetooth.BluetoothScanActivity;

import java.util.Map;

public class ARouter$$Group$$bluetooth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are declared, so the param map is null.
    atlas.put("/bluetooth/BluetoothScanActivity", RouteMeta.build(RouteType.ACTIVITY, BluetoothScanActivity.class, "/bluetooth/bluetoothscanactivity", "bluetooth", null, -1, Integer.MIN_VALUE));
  }
}
