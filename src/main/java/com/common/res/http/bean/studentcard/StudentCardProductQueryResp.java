/*
 * Response for the student card product query, carrying its products as a typed list of
 * StudentCardProduct.
 */
package com.common.res.http.bean.studentcard;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class StudentCardProductQueryResp extends BaseResponseEntity {

    /**
     * The list is null until set, so callers should check for null as well as for an empty list.
     */
    private List<StudentCardProduct> studentCardProducts;

    public List<StudentCardProduct> getStudentCardProducts() {
        return studentCardProducts;
    }

    public void setStudentCardProducts(List<StudentCardProduct> studentCardProducts) {
        this.studentCardProducts = studentCardProducts;
    }
}
