// Stand-in for the Baidu map SDK's MarkerOptions (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean flat;
    private Point fixedScreenPosition;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The flag is stored but never used when drawing in this stub, while the SDK lays a flat
     * marker along the map surface.
     */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /** Pins the marker to this screen point, whatever the camera does. */
    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        if (position == null && fixedScreenPosition == null) {
            throw new IllegalArgumentException("marker's position can not be null");
        }
        return new Marker(map, position, icon, fixedScreenPosition == null ? null : new Point(fixedScreenPosition));
    }
}
