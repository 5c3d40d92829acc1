/*
 * Wraps the default QR code data in one YctpayQrcodeWXInfo object, which stays null until it is
 * set.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 微信默认二维码数据
 */
public class YctpayQrcodeWXDataResp extends BaseResponseEntity{

    private YctpayQrcodeWXInfo wxinInfo;

    public YctpayQrcodeWXInfo getWxinInfo() {
        return wxinInfo;
    }

    public void setWxinInfo(YctpayQrcodeWXInfo wxinInfo) {
        this.wxinInfo = wxinInfo;
    }


}
