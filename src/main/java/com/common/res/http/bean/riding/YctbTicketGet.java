/*
 * Request bean with four @PostParam string fields, face_id, receiver_id, send_type and stock_id,
 * set through plain setters and read back unchanged by the getters.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketGet extends BasePostEntity
{
    /**
     * Every field starts as null and stays null until its setter runs; the bean itself does no
     * validation of any value.
     */
    @PostParam("face_id")
    private String face_id;
    @PostParam("receiver_id")
    private String receiver_id;
    @PostParam("send_type")
    private String send_type;
    @PostParam("stock_id")
    private String stock_id;

    public String getFace_id()
    {
        return face_id;
    }

    public String getReceiver_id()
    {
        return receiver_id;
    }

    public String getSend_type()
    {
        return send_type;
    }

    public String getStock_id()
    {
        return stock_id;
    }

    public void setFace_id(String face_id)
    {
        this.face_id = face_id;
    }

    public void setReceiver_id(String receiver_id)
    {
        this.receiver_id = receiver_id;
    }

    public void setSend_type(String send_type)
    {
        this.send_type = send_type;
    }

    public void setStock_id(String stock_id)
    {
        this.stock_id = stock_id;
    }
}
