/*
 * Builds the common request fields that every post entity carries, each marked with @PostParam.
 * Defaults are set at field initialisation: fixed protocol values, the current time from
 * DateFormatter.now() and the app version code. The constructor then copies user id, token and
 * session id from the UserManager singleton, but only when a user id is stored. Subclasses add
 * their own annotated fields, and callers change any base value through the setters afterwards.
 */
package com.pellato.base.bean.base;

import android.text.TextUtils;

import com.pellato.base.util.http.retrofit.PostParam;

import unnamed.AppContextHolder;
import unnamed.AppInfo;
import unnamed.DateFormatter;
import unnamed.UserManager;

public class BasePostEntity implements IBasePostEntity {
    @PostParam
    public String version = "1.0";
    @PostParam
    public String service = "";
    @PostParam
    public String channel_code = "70000016";
    /**
     * Evaluated once per instance at construction, so an entity kept and sent later carries the
     * time it was created, not the time it was sent.
     */
    @PostParam
    public String timestamp = DateFormatter.now();
    @PostParam
    public String charset = "UTF-8";
    @PostParam
    public String sign_type = "MD5";
    @PostParam
    public String sign = "";
    @PostParam(value = "user_id")
    public String userId = "";
    /**
     * The annotation value token differs from the field name mToken; the other fields with an
     * explicit value pair a key with a field in the same way.
     */
    @PostParam(value = "token")
    private String mToken = "";
    @PostParam(value = "sessionId")
    private String sessionId = "";

    @PostParam(value = "attach")
    private String attach = "";
    @PostParam(value = "req_source")
    private String req_source = "ANDROID";
    @PostParam(value = "version_code")
    private String version_code = "" + AppInfo.getVersionCode(AppContextHolder.getContext());

    public BasePostEntity() {
        UserManager userManager = UserManager.Companion.getInstance(AppContextHolder.getContext());
        // With no stored user id, the three fields keep their empty-string defaults, so they hold
        // "" rather than null.
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            userId = userManager.getUserId();
            mToken = userManager.getToken();
            sessionId = userManager.getSessionId();
        }
    }

    public String getAttach() {
        return attach;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    public String getReq_source() {
        return req_source;
    }

    public String getService() {
        return service;
    }

    public String getSessionId() {
        return sessionId;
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

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setReq_source(String req_source) {
        this.req_source = req_source;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public void setToken(String token) {
        this.mToken = token;
    }

    /**
     * Replaces only userId; token and sessionId keep what the constructor copied.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

}
