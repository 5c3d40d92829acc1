/*
 * Request carrying four strings, face_id, receiver_id, send_type and stock_id, each tagged with a
 * @PostParam key of the same name.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class SendMyCreateToOthersReq extends BasePostEntity{
    /**
     * Fields are public, so callers can assign them directly or through the setters below. Both
     * paths write the same storage.
     */
    @PostParam("face_id")
    public String face_id;
    @PostParam(value = "receiver_id")
    public String receiver_id;
    @PostParam(value = "send_type")
    public String send_type;
    @PostParam(value = "stock_id")
    public String stock_id;

    public String getFace_id() {
        return face_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public String getSend_type() {
        return send_type;
    }

    public String getStock_id() {
        return stock_id;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }
}
