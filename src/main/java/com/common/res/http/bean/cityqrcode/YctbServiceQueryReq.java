/*
 * Request for checking, opening or cancelling a service, tagged by operType and serviceNo
 * @PostParam keys.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 类描述： 服务开通检测请求
 */
public class YctbServiceQueryReq extends BasePostEntity {

    // 操作类型：0：查询 1：开通2：取消
    @PostParam("operType")
    private Integer operType;
    //业务编号
    @PostParam("serviceNo")
    private String serviceNo;

    /**
     * operType is a boxed Integer, so unlike an int it stays null until set rather than defaulting
     * to 0.
     */
    public Integer getOperType() {
        return operType;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }
}
