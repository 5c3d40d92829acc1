/*
 * Plain data holder for a past route search: start and end place name, latitude, longitude, uid,
 * special attribute and type, plus a record_id. It has no behaviour beyond getters and setters,
 * and every field is boxed or a String, so any value may be null to mean absent. Its start and end
 * fields use the same names and types as RoutePlanRegisterReq, so values can be copied across one
 * to one.
 */
package com.common.res.http.bean.navigation;

public class RoutePlanHistoryInfo {
    /**
     * Coordinates are Double rather than double so that a missing point stays null instead of
     * defaulting to 0.0, which would be a real position.
     */
    private String    startPoiName;
    private Double    startLat;
    private Double    startLng;
    private String startPoiUid;
    /**
     * 起点属性
     */
    private Integer startSpecial;
    private String    startType;
    /**
     * The end fields mirror the start fields one for one, with the same types.
     */
    private String    endPoiName;
    private Double    endLat;
    private Double    endLng;
    private String endPoiUid;
    private Integer endSpecial;
    private String    endType;
    /**
     * The accessors keep the underscore (getRecord_id, setRecord_id), so code that maps by
     * property name sees record_id, not recordId.
     */
    private Long record_id;

    /**
     * The no-arg constructor leaves every field null; callers fill the object through the setters.
     */
    public RoutePlanHistoryInfo() {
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

    public Long getRecord_id() {
        return record_id;
    }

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

    public void setRecord_id(Long record_id) {
        this.record_id = record_id;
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
