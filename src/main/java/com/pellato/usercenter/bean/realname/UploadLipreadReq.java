/*
 * Request body for real-name verification, with five string fields each posted under the key in
 * its @PostParam annotation. Its fields match ReportLossRealnameCardReq one for one, and lip_token
 * and label share their names with the fields of GetLiptokenResp. No value is checked or filled in
 * here, so unset fields stay null.
 */
package com.pellato.usercenter.bean.realname;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 实名认证
 */
public class UploadLipreadReq extends BasePostEntity {

    @PostParam("lip_token") private String lip_token;
    @PostParam("video_code") private String video_code;
    @PostParam("label") private String label;
    //手机号
    @PostParam("phone") private String phone;
    //卡号
    @PostParam("card_num") private String card_num;

    public String getCard_num() {
        return card_num;
    }

    public String getLabel() {
        return label;
    }

    public String getLip_token() {
        return lip_token;
    }

    public String getPhone() {
        return phone;
    }

    public String getVideo_code() {
        return video_code;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLip_token(String lip_token) {
        this.lip_token = lip_token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVideo_code(String video_code) {
        this.video_code = video_code;
    }
}
