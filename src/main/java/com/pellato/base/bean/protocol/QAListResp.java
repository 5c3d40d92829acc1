/*
 * Response with a list of QAItemInfo entries plus an attach string.
 */
package com.pellato.base.bean.protocol;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class QAListResp extends BaseResponseEntity{


    private String attach;

    /**
     * 内容列表
     */
    private ArrayList<QAItemInfo> qalist;

    public String getAttach() {
        return attach;
    }

    /**
     * Replaces a null list with an empty one and stores it, so later calls return the same list
     * and edits to it persist, unlike PayWithHoldChannelResp.getChannels, which returns a fresh
     * copy.
     */
    public ArrayList<QAItemInfo> getQalist() {
        if (qalist == null) {
            qalist = new ArrayList<>();
        }
        return qalist;
    }


    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setQalist(ArrayList<QAItemInfo> qalist) {
        this.qalist = qalist;
    }
}
