/*
 * Pairs a school code and school type text with its list of grade names; the fields are public, so
 * the accessors are not the only way to change them.
 */
package com.alteria.studentcard.apply.model.bean;

import java.util.List;

public class GradeBean {
    public List<String> gradeInfo;
    public int schoolCode;
    public String schoolType;

    public List<String> getGradeInfo() {
        return gradeInfo;
    }

    public int getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setGradeInfo(List<String> gradeInfo) {
        this.gradeInfo = gradeInfo;
    }

    public void setSchoolCode(int schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }
}
