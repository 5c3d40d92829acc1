/*
 * Response holder adding one string, the invoice page address, to the base response; null until
 * set.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 乘车发票：linkUrl 为开票页地址
 */
public class MrtTicketResp extends BaseResponseEntity {
    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
