/*
 * Request body for changing the withholding pay channel, sending business_type, pay_channel_code
 * and attach under the keys in their PostParam annotations.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class WithholdChannelChangeReq extends BasePostEntity {

    /**
     * 修改支付渠道的业务类型
     */
    @PostParam("business_type")
    private String business_type;

    /**
     * 修改的支付渠道编号
     */
    @PostParam("pay_channel_code")
    private String pay_channel_code;
    /**
     * attach is declared again in this class; the overriding getAttach and setAttach below read
     * and write this class's own field.
     */
    @PostParam("attach")
    private String attach;


    @Override
    public String getAttach() {
        return attach;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getPay_channel_code() {
        return pay_channel_code;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setPay_channel_code(String pay_channel_code) {
        this.pay_channel_code = pay_channel_code;
    }
}
