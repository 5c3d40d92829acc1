/*
 * Batch form of the advert report: a list of ReportDataBean entries shares one set of common
 * fields, one timestamp and one sign. As in YctAdvReportReq, the field initializers and the
 * instance initializer run on construction, so the timestamp and user id are taken then. batchData
 * starts null, and nothing here checks that it is non-empty.
 */
package com.common.res.http.bean.banner;

import android.text.TextUtils;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.DateFormatter;
import unnamed.UserManager;

public class YctAdvertBatchReportReq {
    /**
     * Each entry has its own time field, separate from the request's timestamp, so an event time
     * can differ from the moment the batch was built.
     */
    private List<ReportDataBean> batchData;
    /**
     * 标识，写死OK
     */
    private String result;
    /**
     * 以下为基本通用参数
     */
    private String timestamp = DateFormatter.currentTimestamp();
    private String sign_type = "MD5";//MD5
    private String service = "yct.advert.batchreport";
    private String charset = "UTF-8";//UTF-8
    private String channel_code = "70000016";
    private String version = "1.0";//1.0
    private String user_id;
    /**
     * 签名串
     */
    private String sign;

    {
        // Same lookup as in YctAdvReportReq. A null or empty id from UserManager leaves user_id
        // null; a non-empty one is assigned.
        UserManager userManager = UserManager.AppCore.getInstance(AppContextHolder.getContext());
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            user_id = userManager.getUserId();
        }
    }

    public List<ReportDataBean> getBatchData() {
        return batchData;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    public String getResult() {
        return result;
    }

    public String getService() {
        return service;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show up in this
     * request.
     */
    public void setBatchData(List<ReportDataBean> batchData) {
        this.batchData = batchData;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
