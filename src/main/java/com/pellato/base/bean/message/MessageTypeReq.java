/*
 * Message-type request whose service name is fixed. There is no setter, so every instance returns
 * the same value from getService.
 */
package com.pellato.base.bean.message;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 消息类型列表
 */
public class MessageTypeReq extends NoBase64BasePostEntity {
    private String service = "community.message.type.query";


    public String getService() {
        return service;
    }
}
