/*
 * Response to a channel operation that adds one string, third_info, to BaseResponseEntity; the
 * value is stored and returned as received, without parsing.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BaseResponseEntity;

public class WithholdChannelOperationResp extends BaseResponseEntity{

    private String third_info;

    public String getThird_info() {
        return third_info;
    }

    public void setThird_info(String third_info) {
        this.third_info = third_info;
    }
}
