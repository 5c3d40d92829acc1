/*
 * Pairs a grade label with its grade_id, both strings; each setter returns this so both can be set
 * in one chained call.
 */
package com.common.res.http.bean.card;

public class GradeInfo {
    private String grade;
    private String grade_id;

    public String getGrade() {
        return grade;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public GradeInfo setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public GradeInfo setGrade_id(String grade_id) {
        this.grade_id = grade_id;
        return this;
    }
}
