/*
 * Response holding a label and a lip_token as strings; UploadLipreadReq and
 * ReportLossRealnameCardReq post fields under the same two names.
 */
package com.pellato.usercenter.bean.realname;

import com.pellato.base.bean.base.BaseResponseEntity;

public class GetLiptokenResp extends BaseResponseEntity {

    private String label; //口令
    private String lip_token; //token

    public String getLabel() {
        return label;
    }

    public String getLip_token() {
        return lip_token;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLip_token(String lip_token) {
        this.lip_token = lip_token;
    }
}
