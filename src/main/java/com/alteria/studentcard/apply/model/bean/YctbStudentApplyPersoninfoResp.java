/*
 * Response adding one ApplyNode field to BaseResponseEntity, exposed through a plain getter and
 * setter and null until set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentApplyPersoninfoResp extends BaseResponseEntity {

    private ApplyNode application;

    public ApplyNode getApplication() {
        return application;
    }

    public void setApplication(ApplyNode application) {
        this.application = application;
    }

}
