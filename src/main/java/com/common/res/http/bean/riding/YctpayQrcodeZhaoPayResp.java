/*
 * Holds the payment response for the Zhao QR code flow as a single thirdInfo string. It stays null
 * until set and is passed along without parsing.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 支付预赵二维码返回
 * @ClassName YctpayQrcodeZhaoPayResp
 */
public class YctpayQrcodeZhaoPayResp extends BaseResponseEntity {
    private String thirdInfo;

    public String getThirdInfo() {
        return thirdInfo;
    }

    public void setThirdInfo(String thirdInfo) {
        this.thirdInfo = thirdInfo;
    }


}
