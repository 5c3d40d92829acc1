// Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Position and icon are fixed at creation, unlike the Baidu SDK's Marker, which has setters.
 */
public final class Marker extends Overlay {
    final LatLng position;
    final BitmapDescriptor icon;
    final Point fixedScreenPosition;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, Point fixedScreenPosition) {
        super(map);
        this.position = position;
        this.icon = icon;
        this.fixedScreenPosition = fixedScreenPosition;
    }

    public LatLng getPosition() {
        return position;
    }
}
