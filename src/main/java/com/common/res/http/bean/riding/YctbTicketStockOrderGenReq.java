/*
 * Request bean with five string fields, face_id, order_id, pay_channel, quantity and words, each
 * under a @PostParam key of the same name.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockOrderGenReq extends BasePostEntity
{
    @PostParam("face_id")
    private String face_id;
    @PostParam("order_id")
    private String order_id;
    @PostParam("pay_channel")
    private String pay_channel;
    /**
     * quantity is a String, not a number, so the caller formats the count, for example 3 becomes
     * "3"; no range check is done here.
     */
    @PostParam("quantity")
    private String quantity;
    /**
     * words is free text carried as given.
     */
    @PostParam("words")
    private String words;

    public String getFace_id()
    {
        return face_id;
    }

    public String getOrder_id()
    {
        return order_id;
    }

    public String getPay_channel()
    {
        return pay_channel;
    }

    public String getQuantity()
    {
        return quantity;
    }

    public String getWords()
    {
        return words;
    }

    public void setFace_id(String face_id)
    {
        this.face_id = face_id;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
    }

    public void setPay_channel(String pay_channel)
    {
        this.pay_channel = pay_channel;
    }

    public void setQuantity(String quantity)
    {
        this.quantity = quantity;
    }

    public void setWords(String words)
    {
        this.words = words;
    }
}
