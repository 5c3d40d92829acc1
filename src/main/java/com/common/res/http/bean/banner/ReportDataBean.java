/*
 * One entry of the batchData list in YctAdvertBatchReportReq. It names an advert by advertId and
 * seqNo and gives the event kind and time. All four are Strings, so type is "1" or "2" as text,
 * and time is a 14-character string that is not parsed here.
 */
package com.common.res.http.bean.banner;

public class ReportDataBean {
    /**
     * 广告id
     */
    private String advertId;
    /**
     * 序列号
     */
    private String seqNo;
    /**
     * 曝光时间，格式: yyyyMMddHHmmss
     */
    private String time;
    /**
     * 类型说明：1：曝光，2：点击
     */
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
