/*
 * Request that selects which kind of user key to ask for.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class QrCodeUserKeyReq extends BasePostEntity {
    /**
     * The two defined keyType values; an unset keyType stays 0, which matches neither constant.
     */
    public static final int KEY_TIME = 1;
    public static final int KEY_TAC = 2;
    @PostParam(DataHttpArgs.key_type)
    private int keyType;

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }
}
