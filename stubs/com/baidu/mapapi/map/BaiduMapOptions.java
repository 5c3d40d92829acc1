// Stand-in for the Baidu map SDK's BaiduMapOptions (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    boolean zoomControlsEnabled = true;
    boolean scaleControlEnabled = true;

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        this.scaleControlEnabled = enabled;
        return this;
    }
}
