/*
 * Response to QR generation, holding a certificate string, a QR number and two integer validity
 * values. The validity fields default to 0 when absent, and this class gives no unit for them.
 * toString prints all four fields for logging.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class RidingBeijingQrcodeGenerateResp extends BaseResponseEntity {

    private String qrcodeCert;
    private String qrcodeNum;
    /**
     * Plain ints compared with nothing here; a value of 0 can mean either absent or truly zero.
     */
    private int certValidity;
    private int qrValidity;

    public int getCertValidity() {
        return certValidity;
    }

    public int getQrValidity() {
        return qrValidity;
    }

    public String getQrcodeCert() {
        return qrcodeCert;
    }

    public String getQrcodeNum() {
        return qrcodeNum;
    }

    public void setCertValidity(int certValidity) {
        this.certValidity = certValidity;
    }

    public void setQrValidity(int qrValidity) {
        this.qrValidity = qrValidity;
    }

    public void setQrcodeCert(String qrcodeCert) {
        this.qrcodeCert = qrcodeCert;
    }

    public void setQrcodeNum(String qrcodeNum) {
        this.qrcodeNum = qrcodeNum;
    }

    /**
     * Concatenates only this class's fields, not any inherited ones. A null string prints inside
     * quotes, for example qrcodeCert='null'.
     */
    @Override
    public String toString() {
        return "RidingBeijingQrcodeGenerateResp{" +
                "qrcodeCert='" + qrcodeCert + '\'' +
                ", qrcodeNum='" + qrcodeNum + '\'' +
                ", certValidity=" + certValidity +
                ", qrValidity=" + qrValidity +
                '}';
    }
}
