/*
 * Request body for an operation on one withholding pay channel, naming the business type,
 * operation type, channel code and whether the channel is default, each under the key in its
 * PostParam annotation. All four are strings with no defaults, so any field left unset stays null.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class WithholdChannelOperationReq extends BasePostEntity {

    /**
     * 操作支付渠道的业务类型
     */
    @PostParam("business_type")
    private String business_type;

    /**
     * 操作类型
     */
    @PostParam("operation_type")
    private String operation_type;

    /**
     * 操作支付渠道的渠道编号
     */
    @PostParam("pay_channel_code")
    private String pay_channel_code;

    /**
     * 当前支付渠道是否默认
     */
    @PostParam("is_default")
    private String is_default;

    public String getBusiness_type() {
        return business_type;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public String getPay_channel_code() {
        return pay_channel_code;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    /**
     * Takes a string code, not a boolean; nothing here checks which values are allowed.
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * The operation type is passed through as given; this class defines no values for it.
     */
    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public void setPay_channel_code(String pay_channel_code) {
        this.pay_channel_code = pay_channel_code;
    }
}
