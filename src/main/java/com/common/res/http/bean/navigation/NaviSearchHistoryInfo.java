/*
 * One search history entry for a POI, either deserialized with the no-arg constructor or built
 * from a map PoiInfo. The PoiInfo constructor copies the uid and name, derives detail and
 * display-type strings through TextValidator, takes poiType from the caller, and copies
 * coordinates when a location exists. NaviSearchRegisterReq copies these fields when registering
 * the POI. Equality and hashing use poiUid and poiName together.
 */
package com.common.res.http.bean.navigation;

import com.baidu.mapapi.search.core.PoiInfo;

import unnamed.Logger;
import unnamed.ObjectUtils;
import unnamed.TextValidator;

public class NaviSearchHistoryInfo {
    private final static String TAG = "NaviSearchHistoryInfo";

    /**
     * 历史记录主键ID
     */
    private Long record_id;
    /**
     * 百度POI的UID
     */
    private String poiUid;
    /**
     * POI名称
     */
    private String poiName;
    /**
     * POI详细内容
     */
    private String poiDetail;
    /**
     * POI类型
     */
    private String poiType;
    /**
     * POI类型,用于展现
     */
    private String type;
    /**
     * Boxed, so an entry without a location keeps null here rather than 0.
     */
    private Double lng;
    private Double lat;

    public NaviSearchHistoryInfo() {
    }

    /**
     * A null poiInfo skips the whole body, leaving every field null, including the poiType
     * argument that was passed in.
     */
    public NaviSearchHistoryInfo(PoiInfo poiInfo, String poiType) {
        if (poiInfo != null) {
            setPoiUid(poiInfo.getUid());
            setPoiName(poiInfo.getName());
            setPoiDetail(TextValidator.buildDetail(poiInfo));
            setType(TextValidator.buildType(poiInfo));
            setPoiType(poiType);

            // Without a location, lng and lat remain null instead of becoming 0.
            if (poiInfo.getLocation() != null) {
                setLng(poiInfo.getLocation().longitude);
                setLat(poiInfo.getLocation().latitude);
            }
            // Logs the built entry at error level through Logger; the message goes through
            // toString, so every field appears.
            Logger.e(TAG, "NaviSearchHistoryInfo: " + this);
        }
    }


    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getPoiDetail() {
        return poiDetail;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiType() {
        return poiType;
    }

    public String getPoiUid() {
        return poiUid;
    }

    public Long getRecord_id() {
        return record_id;
    }

    public String getType() {
        return type;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setPoiDetail(String poiDetail) {
        this.poiDetail = poiDetail;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public void setPoiUid(String poiUid) {
        this.poiUid = poiUid;
    }

    public void setRecord_id(Long record_id) {
        this.record_id = record_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "NaviSearchHistoryInfo{" +
                "record_id=" + record_id +
                ", poiUid='" + poiUid + '\'' +
                ", poiName='" + poiName + '\'' +
                ", poiDetail='" + poiDetail + '\'' +
                ", poiType='" + poiType + '\'' +
                ", type='" + type + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                '}';
    }

    /**
     * Entries match only when both uid and name match, so the same uid with two different names
     * gives unequal entries; record_id, detail, types and coordinates are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NaviSearchHistoryInfo that = (NaviSearchHistoryInfo) o;
        return ObjectUtils.isEqual(poiUid, that.poiUid) && ObjectUtils.isEqual(poiName, that.poiName);
    }

    /**
     * Combines the same two fields as equals with the usual multiplier of 31, and a null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = poiUid != null ? poiUid.hashCode() : 0;
        result = 31 * result + (poiName != null ? poiName.hashCode() : 0);
        return result;
    }
}
