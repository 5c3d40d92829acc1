// Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi, not served): something drawn on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
