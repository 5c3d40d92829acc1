/*
 * Holds one entry of a check-limit reply. It pairs a type code with a boolean flag, and both are
 * read and written through plain getters and setters.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class CheckLimitInfo extends NoBase64BaseResponseEntity
{
    private String type;
    private boolean isWhite;

    public String getType() {
        return type;
    }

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
