/*
 * Request body holding a card number, a phone and an attach value that are tagged as post
 * parameters, plus user_id, result and a list of BatchDataBean entries that have no @PostParam
 * key. The attach accessors override those of BasePostEntity, so code that reads attach through a
 * base-typed reference gets this class's own field.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

import java.util.List;

public class YctJmkTransformPlainReq extends BasePostEntity {
    @PostParam("attach")
    private String attach;
    private String user_id;
    @PostParam("card_num")
    private String card_num;
    @PostParam("phone")
    private String phone;
    private String result;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getBatchData; it stays null until set.
     */
    private List<BatchDataBean> batchData;

    @Override
    public String getAttach() {
        return attach;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getPhone() {
        return phone;
    }

    public String getResult() {
        return result;
    }

    public List<BatchDataBean> getBatchData() {
        return batchData;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setBatchData(List<BatchDataBean> batchData) {
        this.batchData = batchData;
    }

    /**
     * One batch entry of four plain strings with no annotations, each stored unchanged by its
     * setter.
     */
    public static class BatchDataBean {
        private String advertId;
        private String seqNo;
        private String time;
        private String type;

        public String getAdvertId() {
            return advertId;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
