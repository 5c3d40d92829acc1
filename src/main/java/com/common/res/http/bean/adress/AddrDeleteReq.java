/*
 * Request body carrying a single int index.
 */
package com.common.res.http.bean.adress;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除收货地址，index 为地址的服务端序号
 */
public class AddrDeleteReq extends BasePostEntity {
    /**
     * The key string is "idx", not the field name, so renaming index leaves the key unchanged.
     */
    @PostParam("idx")
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
