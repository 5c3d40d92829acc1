/*
 * Request body for the advert query service. The caller fills the targeting fields (channel,
 * column, user, device, network, location, line), while the common block comes preset. The
 * timestamp is computed once when the object is built, so an object kept and sent later still
 * carries its construction time. sign is the only common field with no default and stays null
 * until setSign is called. Each preset value can be replaced through its setter.
 */
package com.common.res.http.bean.banner;

import unnamed.DateFormatter;

public class YctAdvQueryReq {
    /**
     * Has no default; like every other targeting field, it stays null until its setter is called.
     */
    private String advertNum;
    /**
     * 渠道码
     */
    private String channel;
    /**
     * 载体ID
     */
    private String column;
    /**
     * 用户性别
     */
    private String sex;
    /**
     * 用户所在区域
     */
    private String area;
    /**
     * 扫码时间
     */
    private String scanCodeTime;
    /**
     * 客户端系统类型
     */
    private String osType;
    /**
     * 终端类型
     */
    private String deviceType;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 客户端系统版本号
     */
    private String osVersion;
    /**
     * 运营商
     */
    private String adMerchant;
    /**
     * 网络连接类型
     */
    private String connectionType;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 所属城市
     */
    private String city;
    /**
     * 线路ID
     */
    private String lineId;

    /**
     * 以下为基本通用参数
     */
    private String timestamp = DateFormatter.currentTimestamp();
    /**
     * Names MD5 as the signing method. sign is set only from outside through setSign, so changing
     * this string alone does not change the value stored in sign.
     */
    private String sign_type = "MD5";//MD5
    /**
     * Service name that tells this request apart from "yct.advert.report" and
     * "yct.advert.batchreport", which share the same common fields.
     */
    private String service = "yct.advert.query";
    private String charset = "UTF-8";//UTF-8
    /**
     * Same preset as in YctAdvReportReq and YctAdvertBatchReportReq. Each class keeps its own
     * copy, so changing one leaves the others unchanged.
     */
    private String channel_code = "70000016";
    /**
     * Only this request carries req_source; neither report request has the field.
     */
    private String req_source = "ANDROID";//ANDROID
    private String version = "1.0";//1.0
    /**
     * Preset here, whereas the two report requests fill user_id from UserManager when built. This
     * class never consults UserManager.
     */
    private String user_id = "10004";
    /**
     * 签名串
     */
    private String sign;

    public String getAdMerchant() {
        return adMerchant;
    }

    public String getAdvertNum() {
        return advertNum;
    }

    public String getArea() {
        return area;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    public String getCity() {
        return city;
    }

    public String getColumn() {
        return column;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getReq_source() {
        return req_source;
    }

    public String getScanCodeTime() {
        return scanCodeTime;
    }

    public String getService() {
        return service;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns null until setSign has been called.
     */
    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    /**
     * Gives the value captured at construction unless setTimestamp has replaced it.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    public void setAdMerchant(String adMerchant) {
        this.adMerchant = adMerchant;
    }

    public void setAdvertNum(String advertNum) {
        this.advertNum = advertNum;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setReq_source(String req_source) {
        this.req_source = req_source;
    }

    public void setScanCodeTime(String scanCodeTime) {
        this.scanCodeTime = scanCodeTime;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTimestamp(String timestamp) {
        // Replacing the timestamp after sign was set leaves sign unchanged, because nothing here
        // recomputes it.
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
