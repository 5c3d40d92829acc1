/*
 * Pairs a school type number and name with its list of GradeInfo entries; setters return this so a
 * whole entry can be built in one chained expression.
 */
package com.common.res.http.bean.card;

import java.util.List;

public class SchoolTypeAndGradeInfo {
    private String type_no;
    private String type_name;
    private List<GradeInfo> grade_info;

    public List<GradeInfo> getGrade_info() {
        return grade_info;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_no() {
        return type_no;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list show through.
     */
    public SchoolTypeAndGradeInfo setGrade_info(List<GradeInfo> grade_info) {
        this.grade_info = grade_info;
        return this;
    }

    public SchoolTypeAndGradeInfo setType_name(String type_name) {
        this.type_name = type_name;
        return this;
    }

    public SchoolTypeAndGradeInfo setType_no(String type_no) {
        this.type_no = type_no;
        return this;
    }
}
