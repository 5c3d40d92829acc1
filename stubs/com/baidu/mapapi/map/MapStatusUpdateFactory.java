// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(
                status.target != null ? status.target : current.target, status.zoom));
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(target, current.zoom));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(target, zoom));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(current.target, zoom));
    }

    /** Centres on the bounds at the largest zoom (up to 21) that shows all of them. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate((current, w, h) -> {
            if (bounds == null) {
                return current;
            }
            float zoom = 21f;
            if (w > 0 && h > 0) {
                while (zoom > 3f) {
                    double[] ne = Projection.world(bounds.northeast, zoom);
                    double[] sw = Projection.world(bounds.southwest, zoom);
                    if (Math.abs(ne[0] - sw[0]) <= w && Math.abs(ne[1] - sw[1]) <= h) {
                        break;
                    }
                    zoom -= 0.5f;
                }
            }
            return new MapStatus(bounds.getCenter(), zoom);
        });
    }
}
