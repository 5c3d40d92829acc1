/*
 * Request body for loading withholding channels, sending attach_type and business_type under the
 * keys named in their PostParam annotations.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class PayWithHoldChannelReq extends BasePostEntity {
    /**
     * 加载场景
     */
    @PostParam("attach_type")
    private String attach_type;

    /**
     * 业务类型
     */
    @PostParam("business_type")
    private String businessType = "5";

    public String getAttach_type() {
        return attach_type;
    }

    /**
     * businessType starts as "5" until setBusinessType replaces it, so a request built without
     * setting it still carries that value.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setAttach_type(String attach_type) {
        this.attach_type = attach_type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
