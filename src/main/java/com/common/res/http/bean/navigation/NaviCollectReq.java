/*
 * Query request for the user's common addresses; it only presets the service name to
 * maas.common.address.query and offers accessors to read or replace it.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 请求参数
 * 接口服务名：maas.common.address.query
 * 接口名称：公共地址查询接口
 * 接口描述：查询用户公共地址
 */
public class NaviCollectReq extends NoBase64BasePostEntity {
    private String service = "maas.common.address.query";

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
