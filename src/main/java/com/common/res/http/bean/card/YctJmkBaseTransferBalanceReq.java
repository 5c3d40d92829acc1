/*
 * Request body for moving a card's balance to another card: the caller fills five strings through
 * the setters, and each field carries the post key it goes out under in its @PostParam annotation,
 * which matches the field name.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctJmkBaseTransferBalanceReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;
    @PostParam("password")
    private String password;
    @PostParam("phone")
    private String phone;
    /**
     * The two card numbers use separate keys, card_num and transfer_card_num, so swapping the two
     * setter calls swaps the cards in the request.
     */
    @PostParam("transfer_card_num")
    private String transfer_card_num;
    @PostParam("verify_code")
    private String verify_code;

    public String getCard_num() {
        return card_num;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getTransfer_card_num() {
        return transfer_card_num;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTransfer_card_num(String transfer_card_num) {
        this.transfer_card_num = transfer_card_num;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
