/*
 * Response holder for an ID number check, giving gender and name as text.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 儿童证件号校验返回：gender 为 "1" 男，其他女
 */
public class ChildrenCardIdNumberCheckResp extends BaseResponseEntity {
    /**
     * Compare with the string "1", not the int 1; null also falls into the other branch.
     */
    private String gender;
    private String name;

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }
}
