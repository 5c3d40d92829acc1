/*
 * Response to QR string generation, holding the QR data string plus the health fields it exposes
 * through IHealth, so code that needs only the health state can accept an IHealth. hasRealNameAuth
 * is false and the strings are null until set.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class QrcodeStrGenrateResp extends BaseResponseEntity implements IHealth {
    private String hsResult;
    private String skQrColor;
    private String qrcodeDataStr;
    private boolean hasRealNameAuth;

    @Override
    public boolean getHasRealNameAuth() {
        return hasRealNameAuth;
    }

    @Override
    public String getHsResult() {
        return hsResult;
    }

    /**
     * Not part of IHealth, so reading it requires this concrete type.
     */
    public String getQrcodeDataStr() {
        return qrcodeDataStr;
    }

    @Override
    public String getSkQrColor() {
        return skQrColor;
    }

    public void setHasRealNameAuth(boolean hasRealNameAuth) {
        this.hasRealNameAuth = hasRealNameAuth;
    }

    public void setHsResult(String hsResult) {
        this.hsResult = hsResult;
    }

    public void setQrcodeDataStr(String qrcodeDataStr) {
        this.qrcodeDataStr = qrcodeDataStr;
    }

    public void setSkQrColor(String skQrColor) {
        this.skQrColor = skQrColor;
    }
}
