/*
 * Response that adds a carrier name and a list of trace entries to the base response; neither
 * value is filled or checked here.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;
import java.util.List;

/**
 * 物流轨迹查询返回：mailName 为物流公司名
 */
public class YctbStudentMailTraceQueryResp extends BaseResponseEntity {
    private String mailName;
    /**
     * Stays null until set, so a missing list and an empty list are different states.
     */
    private List<MailTraceInfoList> mailTraceInfoList;

    public String getMailName() {
        return mailName;
    }

    public List<MailTraceInfoList> getMailTraceInfoList() {
        return mailTraceInfoList;
    }

    public void setMailName(String mailName) {
        this.mailName = mailName;
    }

    public void setMailTraceInfoList(List<MailTraceInfoList> mailTraceInfoList) {
        this.mailTraceInfoList = mailTraceInfoList;
    }
}
