/*
 * Pay result query response whose single QRPayInfo sits under qrorderinfo; the getter returns null
 * when none has been stored.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class QRPayInfoResp extends NoBase64BaseResponseEntity {
    private QRPayInfo qrorderinfo;

    public QRPayInfo getQrorderinfo() {
        return qrorderinfo;
    }

    public void setQrorderinfo(QRPayInfo qrorderinfo) {
        this.qrorderinfo = qrorderinfo;
    }
}
