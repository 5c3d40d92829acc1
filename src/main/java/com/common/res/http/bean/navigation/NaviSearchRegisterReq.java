/*
 * Request that registers a searched POI under the preset service name maas.poi.search.register. It
 * can be filled field by field or copied from a NaviSearchHistoryInfo, whose uid, name, detail,
 * coordinates and poiType carry over. The record_id and display type of that entry are not copied.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 请求参数
 * 服务名：maas.poi.search.register
 * 接口名称：登记POI信息接口
 * 接口描述：记录检索过的POI
 */
public class NaviSearchRegisterReq extends NoBase64BasePostEntity {
    private String service = "maas.poi.search.register";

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
     * Boxed coordinates are copied as is, so a history entry without a location yields null here.
     */
    private Double lat;
    private Double lng;
    /**
     * POI分类，公司 > 家 > 站 > 学 > 院 > 场 > 商 > 区
     */
    private String poiType;


    public NaviSearchRegisterReq() {
    }

    /**
     * A null info leaves every field null; only service keeps its preset value.
     */
    public NaviSearchRegisterReq(NaviSearchHistoryInfo info) {
        if (info != null) {
            setPoiUid(info.getPoiUid());
            setPoiName(info.getPoiName());
            setPoiDetail(info.getPoiDetail());
            setLat(info.getLat());
            setLng(info.getLng());
            setPoiType(info.getPoiType());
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

    public String getService() {
        return service;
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

    public void setService(String service) {
        this.service = service;
    }
}
