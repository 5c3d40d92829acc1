/*
 * Response carrying four strings, the card number, a check message, a status and a user state,
 * each stored exactly as its setter receives it.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 实名认证的状态查询
 */

public class YctJmkVerifyQueryResp extends BaseResponseEntity {

    private String card_num;
    private String check_not_msg;
    /**
     * status and user_real_state are separate strings with no checks or conversion here, so
     * callers compare their raw text.
     */
    private String status;
    private String user_real_state;

    public String getCard_num() {
        return card_num;
    }

    public String getCheck_not_msg() {
        return check_not_msg;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_real_state() {
        return user_real_state;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCheck_not_msg(String check_not_msg) {
        this.check_not_msg = check_not_msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_real_state(String user_real_state) {
        this.user_real_state = user_real_state;
    }
}
