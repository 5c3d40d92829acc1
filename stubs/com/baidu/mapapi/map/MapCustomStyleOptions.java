// Stand-in for the Baidu map SDK's MapCustomStyleOptions (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public class MapCustomStyleOptions {
    String customStyleId;

    public MapCustomStyleOptions customStyleId(String customStyleId) {
        this.customStyleId = customStyleId;
        return this;
    }
}
