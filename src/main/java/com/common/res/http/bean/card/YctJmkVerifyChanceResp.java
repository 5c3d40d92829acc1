/*
 * Response that extends BaseResponseEntity with a card type, a verify flag and its message, and an
 * int verify value, all filled by setters.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctJmkVerifyChanceResp extends BaseResponseEntity {
    private String card_type;
    private String card_verify_flag;
    private String card_verify_flag_msg;
    /**
     * As a primitive int, verify reads 0 when it is never set, so a 0 cannot be told apart from a
     * missing value.
     */
    private int verify;

    public String getCard_type() {
        return card_type;
    }

    public String getCard_verify_flag() {
        return card_verify_flag;
    }

    public String getCard_verify_flag_msg() {
        return card_verify_flag_msg;
    }

    public int getVerify() {
        return verify;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setCard_verify_flag(String card_verify_flag) {
        this.card_verify_flag = card_verify_flag;
    }

    public void setCard_verify_flag_msg(String card_verify_flag_msg) {
        this.card_verify_flag_msg = card_verify_flag_msg;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
