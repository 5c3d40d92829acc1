/*
 * Reply to the QR data query, holding two top-level key strings together with a nested UserQrInfo.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbMrtQrdataQryResp extends NoBase64BaseResponseEntity {
    private String pubKey;
    private String userPerKey;
    /**
     * userQrInfo is null until set, so callers reading its fields should check it first; pubKey
     * here and UserQrInfo.pubKey are separate fields.
     */
    private UserQrInfo userQrInfo;

    public String getPubKey() {
        return pubKey;
    }

    public String getUserPerKey() {
        return userPerKey;
    }

    public UserQrInfo getUserQrInfo() {
        return userQrInfo;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public void setUserPerKey(String userPerKey) {
        this.userPerKey = userPerKey;
    }

    public void setUserQrInfo(UserQrInfo userQrInfo) {
        this.userQrInfo = userQrInfo;
    }
}
