/*
 * Request holding a fetch type, item id, pay channel, two fee amounts and a product id. Each field
 * is tagged with @PostParam in the explicit value= form, which means the same as the shorthand
 * used elsewhere.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentOrderCreateReq extends BasePostEntity {

    @PostParam(value = "fetchType")
    private String fetchType;

    @PostParam(value = "itemId")
    private int itemId;

    @PostParam(value = "payChannel")
    private String payChannel;

    /**
     * payFee and totalFee are independent ints: nothing here keeps one at or below the other, and
     * both read 0 until set.
     */
    @PostParam(value = "payFee")
    private int payFee;

    /**
     * A boxed Long, so unlike the int fields it reads null, not 0, when never set. A fresh request
     * therefore has itemId 0, payFee 0, totalFee 0 and studentCardProductId null.
     */
    @PostParam(value = "studentCardProductId")
    private Long studentCardProductId;

    @PostParam(value = "totalFee")
    private int totalFee;

    public String getFetchType() {
        return fetchType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public int getPayFee() {
        return payFee;
    }

    public Long getStudentCardProductId() {
        return studentCardProductId;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setFetchType(String fetchType) {
        this.fetchType = fetchType;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayFee(int payFee) {
        this.payFee = payFee;
    }

    public void setStudentCardProductId(Long studentCardProductId) {
        this.studentCardProductId = studentCardProductId;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }
}
