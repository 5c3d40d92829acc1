/*
 * Response that wraps one StudentCardInfo object, which stays null until setStudentCardInfo is
 * called.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentCardInfoQueryResp extends BaseResponseEntity {

    private StudentCardInfo studentCardInfo;

    public StudentCardInfo getStudentCardInfo() {
        return studentCardInfo;
    }

    public void setStudentCardInfo(StudentCardInfo studentCardInfo) {
        this.studentCardInfo = studentCardInfo;
    }

}
