/*
 * Serializable record of one school's name, type, area and id, with public fields and matching
 * getters and setters that only read or assign. Because the fields are public, callers can also
 * change them without going through a setter.
 */
package com.alteria.studentcard.apply.model.bean;

import java.io.Serializable;

public class SchoolEntity implements Serializable {
    public String schoolName;
    public String typeName;
    public Long schoolType;
    public Long schoolArea;
    public String areaName;

    /**
     * Starts as a boxed 0 rather than null, but setId accepts null, so getId can still return null
     * after a set.
     */
    public Long id = 0l;

    public String getAreaName() {
        return areaName;
    }

    public Long getId() {
        return id;
    }

    public Long getSchoolArea() {
        return schoolArea;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Long getSchoolType() {
        return schoolType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSchoolArea(Long schoolArea) {
        this.schoolArea = schoolArea;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolType(Long schoolType) {
        this.schoolType = schoolType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
