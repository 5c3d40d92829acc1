/*
 * Response for the limit check, carrying a list of CheckLimitInfo entries, each holding a type
 * code and its white flag.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class CheckLimitResp extends NoBase64BaseResponseEntity {

    private ArrayList<CheckLimitInfo>typeWhiteinfos;

    /**
     * Never returns null: a missing list is replaced with an empty one, which stays stored in the
     * field.
     */
    public ArrayList<CheckLimitInfo> getTypeWhiteinfos() {
        if (typeWhiteinfos==null){
            typeWhiteinfos=new ArrayList<>();
        }
        return typeWhiteinfos;
    }

    public void setTypeWhiteinfos(ArrayList<CheckLimitInfo> typeWhiteinfos) {
        this.typeWhiteinfos = typeWhiteinfos;
    }
}
