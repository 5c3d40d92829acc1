/*
 * Request to generate a QR code. It sends metaUserId, a field that the precheck response, query
 * and sign types in this package also carry, together with a public key string.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class RidingBeijingQrcodeGenerateReq extends BasePostEntity {
    /**
     * Bare PostParam with no explicit name, unlike the fields tagged with DataHttpArgs keys.
     */
    @PostParam
    private String metaUserId;
    @PostParam
    private String publicKey;

    public String getMetaUserId() {
        return metaUserId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setMetaUserId(String metaUserId) {
        this.metaUserId = metaUserId;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
