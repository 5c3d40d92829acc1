/*
 * Carries the school type and grade data as a single String rather than a list of
 * SchoolTypeAndGradeInfo; its setter returns this for chaining.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class SchoolTypeGradeInfoQueryResp extends BaseResponseEntity {
    private String schooltypeAndGradeinfo;

    public String getSchooltypeAndGradeinfo() {
        return schooltypeAndGradeinfo;
    }

    public SchoolTypeGradeInfoQueryResp setSchooltypeAndGradeinfo(String schooltypeAndGradeinfo) {
        this.schooltypeAndGradeinfo = schooltypeAndGradeinfo;
        return this;
    }
}
