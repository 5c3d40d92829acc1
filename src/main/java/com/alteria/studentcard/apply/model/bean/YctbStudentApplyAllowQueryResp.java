/*
 * Response type adding two strings to BaseResponseEntity. allowTime and notAllowTimeTip are
 * independent, each with a plain getter and setter, and both stay null until set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentApplyAllowQueryResp extends BaseResponseEntity {

//  allowTime   String  允许申请时间
// notAllowTimeTip String  非允许申请时间提示

    private String allowTime;

    private String notAllowTimeTip;

    public String getAllowTime() {
        return allowTime;
    }

    public String getNotAllowTimeTip() {
        return notAllowTimeTip;
    }

    public void setAllowTime(String allowTime) {
        this.allowTime = allowTime;
    }

    public void setNotAllowTimeTip(String notAllowTimeTip) {
        this.notAllowTimeTip = notAllowTimeTip;
    }


}
