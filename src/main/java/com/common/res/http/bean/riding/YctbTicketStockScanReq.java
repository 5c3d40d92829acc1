/*
 * Request body with one string, the scanned code, sent under the key "qrcode" with no format
 * check.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 扫码领取乘车券：qrcode 为扫到的券码
 */
public class YctbTicketStockScanReq extends BasePostEntity {
    @PostParam("qrcode")
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
