/*
 * Request body that registers a route search from a start place to an end place, sent under the
 * service name "maas.route.search.register". Each side carries a name, latitude, longitude, id,
 * attribute and type. All fields are boxed or Strings, so anything left unset stays null.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class RoutePlanRegisterReq extends NoBase64BasePostEntity {
    /**
     * Default service key; setService replaces it for this request only.
     */
    private String service = "maas.route.search.register";


    /**
     * 起点名
     */
    private String startPoiName;
    /**
     * 起点纬度
     */
    private Double    startLat;
    /**
     * 起点经度
     */
    private Double    startLng;
    /**
     * 起点id
     */
    private String startPoiUid;
    /**
     * 起点属性
     */
    private Integer startSpecial;
    /**
     * 起点类型
     */
    private String    startType;
    /**
     * 终点名
     */
    private String endPoiName;

    /**
     * 终点纬度
     */
    private Double endLat;

    /**
     * 终点经度
     */
    private Double endLng;

    /**
     * 终点id
     */
    private String endPoiUid;

    /**
     * 终点属性
     */
    private Integer endSpecial;

    /**
     * 终点类型
     */
    private String endType;



    /**
     * Leaves every place field null; the caller must set both ends before sending.
     */
    public RoutePlanRegisterReq() {
    }

    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public String getEndPoiName() {
        return endPoiName;
    }

    public String getEndPoiUid() {
        return endPoiUid;
    }

    public Integer getEndSpecial() {
        return endSpecial;
    }

    public String getEndType() {
        return endType;
    }

    public String getService() {
        return service;
    }

    /**
     * Latitude and longitude are separate Double fields, so a caller must set both; setting only
     * one leaves the other null.
     */
    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public String getStartPoiName() {
        return startPoiName;
    }

    public String getStartPoiUid() {
        return startPoiUid;
    }

    /**
     * Attribute values are Integers, while the types are Strings; each side keeps both.
     */
    public Integer getStartSpecial() {
        return startSpecial;
    }

    public String getStartType() {
        return startType;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
    }

    public void setEndPoiName(String endPoiName) {
        this.endPoiName = endPoiName;
    }

    public void setEndPoiUid(String endPoiUid) {
        this.endPoiUid = endPoiUid;
    }

    public void setEndSpecial(Integer endSpecial) {
        this.endSpecial = endSpecial;
    }

    public void setEndType(String endType) {
        this.endType = endType;
    }

    /**
     * Overwriting this sends the same place fields under a different service name.
     */
    public void setService(String service) {
        this.service = service;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public void setStartPoiName(String startPoiName) {
        this.startPoiName = startPoiName;
    }

    public void setStartPoiUid(String startPoiUid) {
        this.startPoiUid = startPoiUid;
    }

    public void setStartSpecial(Integer startSpecial) {
        this.startSpecial = startSpecial;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

}
