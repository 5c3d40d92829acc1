/*
 * Empty request extending BasePostEntity; it declares no fields of its own.
 */
package com.common.res.http.bean.app;

import com.pellato.base.bean.base.BasePostEntity;

public class ThirdAppIndexReq extends BasePostEntity {
    public ThirdAppIndexReq() {
    }
}
