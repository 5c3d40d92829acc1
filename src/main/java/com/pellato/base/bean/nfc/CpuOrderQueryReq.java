/*
 * Paged query for recharge orders that accepts a list of recharge ids and a condition, and that
 * sets its own timestamp, sign type, service, charset, channel code and version instead of taking
 * them from a base class. Its fields are public and also have getters and setters, so both ways
 * reach the same values. The constructor fills user_id from UserManager. sign starts null and must
 * be set through setSign before the request is used.
 */
package com.pellato.base.bean.nfc;

import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.DateFormatter;
import unnamed.AppContextHolder;
import unnamed.UserManager;

public class CpuOrderQueryReq {

    /**
     * Paging starts at page 1 with 10 rows per page unless changed, unlike CpuComplainQueryReq,
     * which leaves both at 0.
     */
    public int page = 1;
    public int pagesize = 10;
    /**
     * A list of recharge ids, so one query can cover several orders; it stays null until set.
     */
    public ArrayList<String> rchg_id;
    public String condition;
    public String biz_extend;
    public String yct_extend;
    /**
     * Set once when the object is built, so a request created long before it is sent still carries
     * that earlier time unless setTimestamp replaces it.
     */
    public String timestamp = DateFormatter.currentTimestamp() ;
    public String sign_type = "MD5";
    public String service = "yct.rchgcenter.rchg.cpu.order.query";
    public String charset = "UTF-8";
    public String channel_code = "70000016";
    public String user_id;
    public String version = "1.0";
    public String sign;

    /**
     * Reads the user manager through the application context on every construction, so the context
     * holder must already be set up.
     */
    public CpuOrderQueryReq() {
        // Fill in the signed-in user's id when one is known.
        UserManager userManager = UserManager.Companion.getInstance(AppContextHolder.getContext());
        // A null or empty user id, as judged by TextUtils.isEmpty, leaves user_id null.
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

    public String getCondition() {
        return condition;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public ArrayList<String> getRchg_id() {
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

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setRchg_id(ArrayList<String> rchg_id) {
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
