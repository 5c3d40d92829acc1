/*
 * Second form of the product query response, where the products arrive as one string rather than a
 * typed list, leaving any parsing to whoever calls getStudentCardProductsV2.
 */
package com.common.res.http.bean.studentcard;

import com.pellato.base.bean.base.BaseResponseEntity;

public class StudentCardProductQueryRespV2 extends BaseResponseEntity {
    private String studentCardProductsV2;

    public String getStudentCardProductsV2() {
        return studentCardProductsV2;
    }

    public void setStudentCardProductsV2(String studentCardProductsV2) {
        this.studentCardProductsV2 = studentCardProductsV2;
    }
}
