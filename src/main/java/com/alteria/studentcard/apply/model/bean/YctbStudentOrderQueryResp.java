/*
 * Response adding a single StudentCardOrder field to BaseResponseEntity, read and written by a
 * plain getter and setter and null until set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentOrderQueryResp extends BaseResponseEntity {

    // 学生卡订单信息
    private StudentCardOrder  studentCardOrder;

    public StudentCardOrder getStudentCardOrder() {
        return studentCardOrder;
    }

    public void setStudentCardOrder(StudentCardOrder studentCardOrder) {
        this.studentCardOrder = studentCardOrder;
    }
}
