/*
 * Response to the QR code apply call, holding the code body, an offline body, status strings and
 * three long time values. The long and int fields read 0 when absent, while the String fields read
 * null, so a zero expiry cannot be told apart from a missing one.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

/**
 * 类描述： 申领互联互通码返回
 */
public class GbqrApplyResp extends NoBase64BaseResponseEntity {

    // 加密的国标二维码结构体
    private String body;
    private String cardState;
    /**
     * certExp, deadLineTime and offLineExp are longs with no unit stated in this class.
     */
    private long certExp;
    private long deadLineTime;
    private String hsResult;
    /**
     * offLineBody sits beside body with its own expiry in offLineExp; nothing here compares the
     * two.
     */
    private String offLineBody;
    private long offLineExp;
    private String realNameFlag;
    /**
     * resultType is a bare int; this class defines no named values for it.
     */
    private int resultType;
    private String skCodeState;
    /**
     * upk also appears in GbqrRegisterResp; the two are separate fields in separate classes.
     */
    private String upk;

    public String getBody() {
        return body;
    }

    public String getCardState() {
        return cardState;
    }

    public long getCertExp() {
        return certExp;
    }

    public long getDeadLineTime() {
        return deadLineTime;
    }

    public String getHsResult() {
        return hsResult;
    }

    public String getOffLineBody() {
        return offLineBody;
    }

    public long getOffLineExp() {
        return offLineExp;
    }

    public String getRealNameFlag() {
        return realNameFlag;
    }

    public int getResultType() {
        return resultType;
    }

    public String getSkCodeState() {
        return skCodeState;
    }

    public String getUpk() {
        return upk;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public void setCertExp(long certExp) {
        this.certExp = certExp;
    }

    public void setDeadLineTime(long deadLineTime) {
        this.deadLineTime = deadLineTime;
    }

    public void setHsResult(String hsResult) {
        this.hsResult = hsResult;
    }

    public void setOffLineBody(String offLineBody) {
        this.offLineBody = offLineBody;
    }

    public void setOffLineExp(long offLineExp) {
        this.offLineExp = offLineExp;
    }

    public void setRealNameFlag(String realNameFlag) {
        this.realNameFlag = realNameFlag;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setSkCodeState(String skCodeState) {
        this.skCodeState = skCodeState;
    }

    public void setUpk(String upk) {
        this.upk = upk;
    }
}
