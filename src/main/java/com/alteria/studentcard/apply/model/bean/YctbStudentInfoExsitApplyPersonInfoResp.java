/*
 * Response carrying the id of an application that already exists, on top of BaseResponseEntity;
 * the id is null until set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 已存在的学生卡申请
 */
public class YctbStudentInfoExsitApplyPersonInfoResp extends BaseResponseEntity {
    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
