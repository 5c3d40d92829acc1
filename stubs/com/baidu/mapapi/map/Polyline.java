// Stand-in for the Baidu map SDK's Polyline (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    final List<LatLng> points;
    final int color;
    final int width;

    Polyline(BaiduMap map, List<LatLng> points, int color, int width) {
        super(map);
        this.points = points;
        this.color = color;
        this.width = width;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
