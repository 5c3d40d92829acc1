// Stand-in for the Baidu search SDK's GeoCoder (com.baidu.mapapi, not served): reverse geocoding
// against the stand-in data set (StandInPlaces): the address of the nearest known place (when one
// lies within 20 km) and the places within the asked radius, nearest first; on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.List;

public class GeoCoder {
    private static final int MAX_ADDRESS_DISTANCE = 20000;
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        PoiInfo nearest = StandInPlaces.nearest(option.location);
        String address = null;
        if (nearest != null && nearest.getDistance() <= MAX_ADDRESS_DISTANCE) {
            address = nearest.getProvince() + nearest.getCity()
                    + StandInPlaces.district(option.location.latitude, option.location.longitude)
                    + nearest.getAddress();
        }
        List<PoiInfo> pois = StandInPlaces.nearby(option.location, option.radius, null);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address, pois);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
