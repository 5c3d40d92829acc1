/*
 * Request for filing a complaint against a recharge, carrying the recharge id, complaint type,
 * content and contact name and mobile. It also carries fixed protocol fields: a timestamp, the
 * sign type MD5, a service name, the charset UTF-8, a channel code and a version. It does not
 * extend a shared base class, so it sets these fields itself. The constructor fills user_id from
 * UserManager. sign starts null and must be supplied through setSign before the request is sent.
 */
package com.pellato.base.bean.nfc;

import android.text.TextUtils;

import unnamed.DateFormatter;
import unnamed.AppContextHolder;
import unnamed.UserManager;

public class CPUComplainApplyReq {

    private String complain_type;
    private String rchg_id;
    private String biz_extend;
    private String yct_extend;
    private String content;
    private String name;
    private String mobile;
    /**
     * Taken once when the object is built, so a request kept for a long time carries its creation
     * time unless setTimestamp replaces it.
     */
    private String timestamp = DateFormatter.currentTimestamp() ;
    private String sign_type = "MD5";
    /**
     * Default service name for the complaint apply call; the other defaults below are likewise
     * plain field initialisers that setters may override.
     */
    private String service = "yct.rchgcenter.rchg.cpu.complain.apply";
    private String charset = "UTF-8";
    private String channel_code = "70000016";
    private String user_id;
    private String version = "1.0";
    /**
     * No default; it stays null until setSign is called.
     */
    private String sign;

    /**
     * Looks up the user manager through the application context on every construction, so the app
     * context holder must already be set up.
     */
    public CPUComplainApplyReq() {
        // Fill in the signed-in user's id when one is known.
        UserManager userManager = UserManager.Companion.getInstance(AppContextHolder.getContext());
        // TextUtils.isEmpty is true for both null and an empty string, so in either case user_id
        // is left null rather than set to an empty value.
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            this.user_id = userManager.getUserId();
        }
    }

    public String getBiz_extend() {
        return biz_extend;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    public String getComplain_type() {
        return complain_type;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRchg_id() {
        return rchg_id;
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

    public String getYct_extend() {
        return yct_extend;
    }

    public void setBiz_extend(String biz_extend) {
        this.biz_extend = biz_extend;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setComplain_type(String complain_type) {
        this.complain_type = complain_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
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

    public void setYct_extend(String yct_extend) {
        this.yct_extend = yct_extend;
    }
}
