/*
 * Response holder with one int state. An unset state reads 0, which is not the opened value.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 城市乘车码服务开通状态查询返回：state 1 已开通
 */
public class YctbServiceQueryResp extends BaseResponseEntity {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
