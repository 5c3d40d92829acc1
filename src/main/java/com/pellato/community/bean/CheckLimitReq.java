/*
 * Request body for the limit check, sent under the default service name
 * "community.white.list.query". Its types list carries the string codes to query, such as the
 * TYPE_ constants below.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

import java.util.ArrayList;

public class CheckLimitReq extends NoBase64BasePostEntity {


    public final static String TYPE_EDIT = "1";//编辑
    public final static String TYPE_COMMENT = "2";//评论
    public final static String TYPE_VISIBLE = "3";//功能可见
    public final static String TYPE_MRT= "5";//地铁轨迹
    public final static String TYPE_PRAVICY = "8";//隐私保护

    private String service = "community.white.list.query";
    /**
     * Stays null until setTypes is called, because getTypes does not create a list.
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
