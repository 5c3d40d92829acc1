/*
 * Station lookup request with the preset service name maas.station.info.query. It carries a
 * coordinate pair plus a station name and uid. The fields are independent, and nothing here
 * requires any particular one to be set; unset ones stay null.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class NaviStationReq extends NoBase64BasePostEntity {


    /**
     * 请求参数
     * 服务名：maas.station.info.query
     * 接口名称：站点搜索接口
     * 接口描述：根据坐标查询百度公交站点及详情
     */
    private String service = "maas.station.info.query";
    // 经度
    private Double lng;
    // 纬度
    private Double lat;
    // 站点名称
    private String stationName;
    // 站点百度地图ID
    private String stationUid;


    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getService() {
        return service;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationUid() {
        return stationUid;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * Replaces the preset service name for this instance only.
     */
    public void setService(String service) {
        this.service = service;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationUid(String stationUid) {
        this.stationUid = stationUid;
    }
}
