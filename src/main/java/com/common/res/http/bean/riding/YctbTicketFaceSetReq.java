/*
 * Request bean with four string fields, face_fee, face_name, face_url and sell_fee, each tied by
 * @PostParam to a key of the same name and read back unchanged by the plain getters.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketFaceSetReq extends BasePostEntity
{
    /**
     * Both fee fields are Strings, so any amount must be formatted by the caller before it is set;
     * nothing here checks the format or range.
     */
    @PostParam("face_fee")
    private String face_fee;
    @PostParam("face_name")
    private String face_name;
    @PostParam("face_url")
    private String face_url;
    @PostParam("sell_fee")
    private String sell_fee;

    public String getFace_fee()
    {
        return face_fee;
    }

    public String getFace_name()
    {
        return face_name;
    }

    public String getFace_url()
    {
        return face_url;
    }

    public String getSell_fee()
    {
        return sell_fee;
    }

    public void setFace_fee(String face_fee)
    {
        this.face_fee = face_fee;
    }

    public void setFace_name(String face_name)
    {
        this.face_name = face_name;
    }

    public void setFace_url(String face_url)
    {
        this.face_url = face_url;
    }

    public void setSell_fee(String sell_fee)
    {
        this.sell_fee = sell_fee;
    }
}
