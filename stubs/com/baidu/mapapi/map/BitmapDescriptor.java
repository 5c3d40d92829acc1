// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi, not served): a marker image,
// kept as its drawable resource id and decoded by the map view that draws it.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;
    boolean recycled;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public void recycle() {
        recycled = true;
    }
}
