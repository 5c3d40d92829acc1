/*
 * Request for editing one of the user's common addresses. The service field is preset to
 * maas.common.address.edit, and the other fields carry the record id, POI uid, name and type, the
 * special address type, the coordinates and the operation type. Every field except service starts
 * null, so anything the caller does not set stays null. Only plain getters and setters are
 * provided, plus a toString that prints every field.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 请求参数
 * 接口服务名：maas.common.address.edit
 * 接口名称：公共地址编辑接口
 * 接口描述：编辑用户公共地址
 */
public class NaviCollectEditReq extends NoBase64BasePostEntity {
    /**
     * Preset for each new instance; setService replaces it for that instance only.
     */
    private String service = "maas.common.address.edit";

    /**
     * Boxed, so it stays null until set rather than defaulting to 0 as a long would.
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
     * POI类型
     */
    private String poiType;
    /**
     * 公共地址类型
     */
    private Integer special;
    /**
     * Both coordinates are boxed Doubles, and no range check is made on either.
     */
    private Double lng;
    private Double lat;
    /**
     * 操作方式
     */
    private Integer operType;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Integer getOperType() {
        return operType;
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

    public String getService() {
        return service;
    }

    public Integer getSpecial() {
        return special;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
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

    public void setService(String service) {
        this.service = service;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    /**
     * Numeric fields print without quotes, so an unset one appears as special=null, while string
     * fields appear quoted.
     */
    @Override
    public String toString() {
        return "NaviCollectEditReq{" +
                "service='" + service + '\'' +
                ", record_id=" + record_id +
                ", poiUid='" + poiUid + '\'' +
                ", poiName='" + poiName + '\'' +
                ", poiType='" + poiType + '\'' +
                ", special=" + special +
                ", lng=" + lng +
                ", lat=" + lat +
                ", operType=" + operType +
                '}';
    }
}
