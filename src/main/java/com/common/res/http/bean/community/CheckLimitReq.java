/*
 * Request body for the check-limit query. The service name starts as a fixed string, and the
 * caller fills types with the TYPE_ codes to ask about.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

import java.util.ArrayList;

public class CheckLimitReq extends NoBase64BasePostEntity
{
    public static final String TYPE_EDIT = "1";
    public static final String TYPE_COMMENT = "2";
    public static final String TYPE_VISIBLE = "3";
    public static final String TYPE_MRT = "5";

    private String service = "community.white.list.query";
    /**
     * Stays null until setTypes is called, and the setter keeps the caller's list itself rather
     * than a copy.
     */
    private ArrayList<String> types;

    public String getService() {
        return service;
    }

    public ArrayList<String> getTypes() {
        return types;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }
}
