/*
 * Response adding an orderId string and a payInfo string to BaseResponseEntity.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentOrderCreateResp extends BaseResponseEntity {

//    orderId	String	订单Id
//    pay_info	String	支付信息

    private String orderId;
    /**
     * Read and written through getPay_info and setPay_info, whose names differ from this field's.
     */
    private String payInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getPay_info() {
        return payInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPay_info(String payInfo) {
        this.payInfo = payInfo;
    }
}
