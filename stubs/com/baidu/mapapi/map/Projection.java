// Stand-in for the Baidu map SDK's Projection (com.baidu.mapapi, not served): Web-Mercator
// conversion between points and screen pixels for the map's current camera and size.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    /** World pixel coordinates of a point at a zoom (256-pixel tiles). */
    static double[] world(LatLng point, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double x = (point.longitude + 180) / 360 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    public Point toScreenLocation(LatLng point) {
        if (point == null) {
            return null;
        }
        double[] p = world(point, status.zoom);
        double[] c = world(status.target, status.zoom);
        return new Point((int) Math.round(p[0] - c[0] + width / 2.0), (int) Math.round(p[1] - c[1] + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        if (point == null) {
            return null;
        }
        double size = 256 * Math.pow(2, status.zoom);
        double[] c = world(status.target, status.zoom);
        double x = c[0] + point.x - width / 2.0;
        double y = c[1] + point.y - height / 2.0;
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}
