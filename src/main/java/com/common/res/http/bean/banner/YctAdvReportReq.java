/*
 * Request body reporting one advert event, named by advertId and seqNo, with type 1 for exposure
 * and 2 for click. Field initializers set the common block when the object is built, then the
 * instance initializer looks up the current user id. So both timestamp and user_id reflect
 * construction time, not send time. result, type, advertId, seqNo and sign have no defaults.
 */
package com.common.res.http.bean.banner;

import android.text.TextUtils;

import unnamed.AppContextHolder;
import unnamed.DateFormatter;
import unnamed.UserManager;

public class YctAdvReportReq {
    /**
     * 广告id
     */
    private String advertId;
    /**
     * 序列号
     */
    private String seqNo;
    /**
     * 上报类型 1-曝光；2-点击
     */
    private String type;
    /**
     * 标识，写死OK
     */
    private String result;
    /**
     * 以下为基本通用参数
     */
    private String timestamp = DateFormatter.currentTimestamp();
    private String sign_type = "MD5";//MD5
    private String service = "yct.advert.report";
    private String charset = "UTF-8";//UTF-8
    private String channel_code = "70000016";
    private String version = "1.0";//1.0
    /**
     * Stays null unless the initializer below finds a non-empty user id.
     */
    private String user_id;
    /**
     * 签名串
     */
    private String sign;

    {
        // Runs inside every constructor, so AppContextHolder.getContext() must already be usable
        // whenever this class is instantiated.
        UserManager userManager = UserManager.AppCore.getInstance(AppContextHolder.getContext());
        // TextUtils.isEmpty treats null and "" alike, so either one leaves user_id null rather
        // than empty. getUserId is called twice, and the stored value is the second result.
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            user_id = userManager.getUserId();
        }
    }

    public String getAdvertId() {
        return advertId;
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

    public String getSeqNo() {
        return seqNo;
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

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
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

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Overrides the id found at construction; passing null clears it.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
