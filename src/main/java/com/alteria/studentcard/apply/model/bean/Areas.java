/*
 * One selectable district: AreaAdapter shows districtName, while districtNo, id and remark are
 * only stored and returned.
 */
package com.alteria.studentcard.apply.model.bean;

public class Areas {

    private String districtName;
    /**
     * districtNo and id are longs and read 0 when never set.
     */
    private long districtNo;
    private long id;
    private String remark;

    public String getDistrictName() {
        return districtName;
    }

    public long getDistrictNo() {
        return districtNo;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictNo(long districtNo) {
        this.districtNo = districtNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
