/*
 * Payment response that adds an order id and a list of account infos to BaseResponseEntity.
 * getAccts returns the held list itself, which is null until something sets it.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BaseResponseEntity;
import java.util.List;

/**
 * 账户支付返回：order_id 订单号，accts 支付后的账户信息
 */
public class YctPayResp extends BaseResponseEntity {
    private String order_id;
    private List<AcctInfo> accts;

    public String getOrder_id() {
        return order_id;
    }

    public List<AcctInfo> getAccts() {
        return accts;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setAccts(List<AcctInfo> accts) {
        this.accts = accts;
    }
}
