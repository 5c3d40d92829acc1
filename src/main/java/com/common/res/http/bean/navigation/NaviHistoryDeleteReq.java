/*
 * Delete request for a history record that presets the service name maas.search.his.del and
 * carries the record id plus a dealType string.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class NaviHistoryDeleteReq extends NoBase64BasePostEntity {


    /**
     * 请求参数:
     * 服务名：maas.search.his.del 接口名称：删除历史接口 接口描述：删除用户的检索历史和路线历史底层接口
     */
    /**
     * 历史记录主键ID
     */
    private Long record_id;
    /**
     * dealType is passed through as a free-form String, and nothing here checks its value;
     * record_id is boxed and stays null until set.
     */
    private String dealType;

    private String service = "maas.search.his.del";

    public String getDealType() {
        return dealType;
    }

    public Long getRecord_id() {
        return record_id;
    }

    public String getService() {
        return service;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setRecord_id(Long record_id) {
        this.record_id = record_id;
    }

    public void setService(String service) {
        this.service = service;
    }
}
