/*
 * Reply to the check-limit query, carrying a list of CheckLimitInfo entries.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class CheckLimitResp extends NoBase64BaseResponseEntity
{
    private ArrayList<CheckLimitInfo> typeWhiteinfos;

    /**
     * Replaces a null list with an empty one and keeps it, so callers can loop over the result
     * without a null check.
     */
    public ArrayList<CheckLimitInfo> getTypeWhiteinfos() {
        if (typeWhiteinfos == null) {
            typeWhiteinfos = new ArrayList<>();
        }

        return typeWhiteinfos;
    }

    public void setTypeWhiteinfos(ArrayList<CheckLimitInfo> typeWhiteinfos) {
        this.typeWhiteinfos = typeWhiteinfos;
    }
}
