// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return resId == 0 ? null : new BitmapDescriptor(resId);
    }
}
