/*
 * Response body for a school list request: holds a list of SchoolEntity items next to the
 * inherited base response fields.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbStudentSchoolListResp extends BaseResponseEntity {
    private ArrayList<SchoolEntity> schools;

    public ArrayList<SchoolEntity> getSchools() {
        return schools;
    }

    public void setSchools(ArrayList<SchoolEntity> schools) {
        this.schools = schools;
    }
}
