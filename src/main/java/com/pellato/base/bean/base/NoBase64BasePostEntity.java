/*
 * Holds the same common request fields as BasePostEntity except service, as plain fields without
 * @PostParam annotations and without implementing IBasePostEntity. Defaults are assigned at field
 * initialisation, including the creation time and the app version code. The constructor then
 * copies the logged-in user's id, token and session id from UserManager. Setters change any value
 * afterwards, and none of them is called from within the class.
 */
package com.pellato.base.bean.base;

import android.text.TextUtils;

import unnamed.AppContextHolder;
import unnamed.AppInfo;
import unnamed.DateFormatter;
import unnamed.UserManager;

public class NoBase64BasePostEntity {
    public String version = "1.0";
    public String channel_code = "70000016";
    /**
     * Taken once when the object is built, not when it is sent.
     */
    public String timestamp = DateFormatter.now();
    public String charset = "UTF-8";
    public String sign_type = "MD5";
    public String sign = "";
    /**
     * Unlike the other strings, this field has no default, so it stays null when no user id is
     * stored.
     */
    public String user_id;
    private String req_source = "ANDROID";
    private String token = "";
    private String sessionId = "";
    private String attach = "";
    /**
     * The "" prefix converts the integer version code to a String at construction.
     */
    private String version_code = "" + AppInfo.getVersionCode(AppContextHolder.getContext());

    public NoBase64BasePostEntity() {
        UserManager userManager = UserManager.Companion.getInstance(AppContextHolder.getContext());
        // Only a non-empty stored user id triggers the copy; otherwise token and sessionId remain
        // "" while user_id remains null.
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            user_id = userManager.getUserId();
            token = userManager.getToken();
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
        return token;
    }

    /**
     * The getter and setter use the name User_id, unlike getUserId in BasePostEntity.
     */
    public String getUser_id() {
        return user_id;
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
        this.token = token;
    }

    public void setUser_id(String userId) {
        this.user_id = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
