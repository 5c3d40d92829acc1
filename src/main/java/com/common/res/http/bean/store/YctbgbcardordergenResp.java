/*
 * Response bean for order creation carrying an orderId, a payInfo string and an attach string,
 * each null until set.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbgbcardordergenResp extends NoBase64BaseResponseEntity {
    private String orderId;
    /**
     * The payInfo value is kept as an opaque String; this class does not parse it.
     */
    private String payInfo;
    private String attach;

    public String getAttach() {
        return attach;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
