/*
 * Request body for binding a card: its number and type, the holder's name and ID number, and an
 * owner relationship value, all strings set through plain setters.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbCardBindReq extends BasePostEntity {
    /**
     * The post keys here are camelCase (cardNum, cardType, cardOwnerRelationship), while idnum and
     * name stay lowercase. The key lives in the annotation text, so renaming a field leaves its
     * key unchanged.
     */
    @PostParam("cardNum")
    private String cardNum;
    @PostParam("cardType")
    private String cardType;
    @PostParam("idnum")
    private String idnum;
    @PostParam("name")
    private String name;
    @PostParam("cardOwnerRelationship")
    private String cardOwnerRelationship;

    public String getCardNum() {
        return cardNum;
    }

    public String getCardOwnerRelationship() {
        return cardOwnerRelationship;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getName() {
        return name;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardOwnerRelationship(String cardOwnerRelationship) {
        this.cardOwnerRelationship = cardOwnerRelationship;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
