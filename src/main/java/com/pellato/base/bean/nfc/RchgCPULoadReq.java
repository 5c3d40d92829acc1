/*
 * Builds one request for a step of a CPU card recharge load. It does not extend BasePostEntity, so
 * it carries its own common parameters (service name, signing, charset, timestamp, channel) next
 * to the business ones. The constructor presets the service, signing method, channel, version and
 * APDU defaults, stamps the current time and takes the logged-in user id. The caller then supplies
 * rchg_id, step, the card's APDU reply and the signature before sending.
 */
package com.pellato.base.bean.nfc;

import android.text.TextUtils;

import com.pellato.base.util.http.retrofit.PostParam;

import unnamed.AppContextHolder;
import unnamed.DateFormatter;
import unnamed.UserManager;

public class RchgCPULoadReq {
//        公共参数--------------------------------------
//        string service       接口名称
//        string sign_type     加签方式
//        string sign          签名
//        string charset       使用字符集(默认utf-8)
//        string timestamp     请求时间戳
//        string channel_code  渠道号

    @PostParam("service")
    private String service;
    /**
     * The constructor presets sign_type to "MD5", but leaves sign null. The caller must fill it
     * through setSign.
     */
    @PostParam("sign_type")
    private String sign_type;
    @PostParam("sign")
    private String sign;
    @PostParam("charset")
    private String charset;
    /**
     * The timestamp is fixed when the object is built. A reused instance keeps that old time
     * unless setTimestamp is called again.
     */
    @PostParam("timestamp")
    private String timestamp;
    @PostParam("channel_code")
    private String channel_code;

//        业务参数=====================================
//        string rchg_id   充值申请ID
//        string step      执行的步骤
//        string apdu_resp 读卡指令返回报文
//        string user_id   用户ID
//        string cardType  卡片类型

    @PostParam("rchg_id")
    private String rchg_id;
    /**
     * rchg_id and step share their names with the fields of RchgCPULoadResp.
     */
    @PostParam("step")
    private String step;
    @PostParam("apdu_resp")
    private String apdu_resp;
    @PostParam("user_id")
    private String user_id; //用户ID
    /**
     * This key is camelCase ("cardType"), unlike the snake_case keys around it, so it must be kept
     * exactly as written.
     */
    @PostParam("cardType")
    private String cardType;
    /**
     * yct_extend has no default and stays null until the caller sets it.
     */
    @PostParam("yct_extend")
    private String yct_extend;

    /**
     * Sets every default in one place: service, signing, charset, channel, version, rchg_type
     * "ACT", apdu_ver "1.0" and apdu_mode "0". The same three APDU defaults appear in
     * RchgCpuApplyReq.
     */
    public RchgCPULoadReq() {
        this.timestamp = DateFormatter.currentTimestamp();
        this.sign_type = "MD5";
        this.service = "yct.rchgcenter.rchg.cpu.load";
        this.charset = "UTF-8";
        this.channel_code = "70000016";
        this.version = "1.0";
        this.rchg_type = "ACT";
        this.apdu_ver = "1.0";
        this.apdu_mode = "0";
        // 已登录用户的ID作为默认 user_id
        UserManager userManager = UserManager.Companion.getInstance(AppContextHolder.getContext());
        // user_id is filled only when the logged-in id is non-empty; otherwise it stays null until
        // setUser_id is called.
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            this.user_id = userManager.getUserId();
        }
    }

    /**
     * These fields are declared below the constructor, but they have no initializers. The
     * constructor's assignments therefore stand, since Java runs field initializers before the
     * constructor body whatever their position.
     */
    @PostParam("version")
    private String version;
    @PostParam("rchg_type")
    private String rchg_type;
    @PostParam("apdu_ver")
    private String apdu_ver;
    @PostParam("apdu_mode")
    private String apdu_mode;

    public String getApdu_mode() {
        return apdu_mode;
    }

    public String getApdu_resp() {
        return apdu_resp;
    }

    public String getApdu_ver() {
        return apdu_ver;
    }

    public String getCardType() {
        return cardType;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    public String getRchg_id() {
        return rchg_id;
    }

    public String getRchg_type() {
        return rchg_type;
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

    public String getStep() {
        return step;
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

    public void setApdu_mode(String apdu_mode) {
        this.apdu_mode = apdu_mode;
    }

    public void setApdu_resp(String apdu_resp) {
        this.apdu_resp = apdu_resp;
    }

    public void setApdu_ver(String apdu_ver) {
        this.apdu_ver = apdu_ver;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
    }

    public void setRchg_type(String rchg_type) {
        this.rchg_type = rchg_type;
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

    public void setStep(String step) {
        this.step = step;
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
