/*
 * Request body for changing a reserved phone number, sending card number, ID number, name and
 * phone under their @PostParam keys.
 */
package com.pellato.base.bean.safe;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ModifyReservedPhoneNumberReq extends BasePostEntity{

    /**
     * The keys mix camelCase and lowercase spellings and must match the annotation strings
     * exactly.
     */
    @PostParam("cardNum")
    private String cardNum;
    @PostParam("idnum")
    private String idnum;
    @PostParam("name")
    private String name;
    @PostParam("phone")
    private String phone;

    public String getCardNum() {
        return cardNum;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
