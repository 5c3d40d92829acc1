/*
 * Holds the response for generating a ride QR code: account and terminal keys, certificate data,
 * start and end times for the account and for the certificate and terminal, a limit, the system
 * time and three health-related values. Every value is kept exactly as set. No method parses the
 * time strings or checks the keys, so callers must read their format themselves. The class extends
 * BaseResponseEntity and implements IHealth, and the three getters marked @Override carry methods
 * declared in a supertype.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * @describe 二维码数据生成
 */
public class YctpayQrcodeGendataResp extends BaseResponseEntity implements IHealth{
    private String accAuthKey;
    private String accEndTime;
    private String accStartTime;
    private String attach;
    private String certAndTermEndTime;
    private String certAndTermStartTime;
    private String certData;
    /**
     * A primitive boolean, so it reads false whenever the response never set it, rather than null.
     */
    private boolean hasRealNameAuth;
    private String hsResult;
    /**
     * Kept as a String rather than a number, so any numeric comparison needs the caller to parse
     * it first.
     */
    private String limit;
    private String skQrColor;
    /**
     * The system time is stored as text like the other time fields, and nothing here compares it
     * with the start or end times.
     */
    private String sysTime;
    private String termAuthKey;

    public String getAccAuthKey ()
    {
        return accAuthKey;
    }

    public String getAccEndTime ()
    {
        return accEndTime;
    }

    public String getAccStartTime ()
    {
        return accStartTime;
    }

    public String getAttach ()
    {
        return attach;
    }

    public String getCertAndTermEndTime ()
    {
        return certAndTermEndTime;
    }

    public String getCertAndTermStartTime ()
    {
        return certAndTermStartTime;
    }

    public String getCertData ()
    {
        return certData;
    }

    @Override
    public boolean getHasRealNameAuth() {
        return hasRealNameAuth;
    }

    @Override
    public String getHsResult() {
        return hsResult;
    }

    public String getLimit ()
    {
        return limit;
    }

    @Override
    public String getSkQrColor() {
        return skQrColor;
    }

    public String getSysTime ()
    {
        return sysTime;
    }

    public String getTermAuthKey ()
    {
        return termAuthKey;
    }

    public void setAccAuthKey (String accAuthKey)
    {
        this.accAuthKey = accAuthKey;
    }

    public void setAccEndTime (String accEndTime)
    {
        this.accEndTime = accEndTime;
    }

    public void setAccStartTime (String accStartTime)
    {
        this.accStartTime = accStartTime;
    }

    public void setAttach (String attach)
    {
        this.attach = attach;
    }

    public void setCertAndTermEndTime (String certAndTermEndTime)
    {
        this.certAndTermEndTime = certAndTermEndTime;
    }

    public void setCertAndTermStartTime (String certAndTermStartTime)
    {
        this.certAndTermStartTime = certAndTermStartTime;
    }

    public void setCertData (String certData)
    {
        this.certData = certData;
    }

    public void setHasRealNameAuth(boolean hasRealNameAuth) {
        this.hasRealNameAuth = hasRealNameAuth;
    }

    public void setHsResult(String hsResult) {
        this.hsResult = hsResult;
    }

    public void setLimit (String limit)
    {
        this.limit = limit;
    }

    public void setSkQrColor(String skQrColor) {
        this.skQrColor = skQrColor;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setTermAuthKey (String termAuthKey)
    {
        this.termAuthKey = termAuthKey;
    }
}
