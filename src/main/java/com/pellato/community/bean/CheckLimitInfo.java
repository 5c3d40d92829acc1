/*
 * Holds one entry of a limit-check response: a type code and whether that type is flagged white.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class CheckLimitInfo extends NoBase64BaseResponseEntity {
    private String type;
    private boolean isWhite;


    public String getType() {
        return type;
    }

    /**
     * The getter and setter are named isWhite and setWhite, not after the field.
     */
    public boolean isWhite() {
        return isWhite;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }
}
