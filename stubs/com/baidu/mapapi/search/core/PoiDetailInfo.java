// Stand-in for the Baidu search SDK's PoiDetailInfo (com.baidu.mapapi, not served): the detail part
// of a POI (its category tag).
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    private String tag;
    private String type;

    public PoiDetailInfo(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PoiDetailInfo{tag='" + tag + "', type='" + type + "'}";
    }
}
