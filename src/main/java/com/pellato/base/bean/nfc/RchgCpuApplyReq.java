/*
 * Carries the parameters for opening a CPU card recharge as a POST entity: order, amount, card and
 * APDU settings. The constructor presets rchg_type, apdu_ver and apdu_mode, and the caller sets
 * the rest.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class RchgCpuApplyReq extends BasePostEntity {
    @PostParam("order_id")
    private String order_id; // 订单编号
    /**
     * rchg_amt is an int, so it defaults to 0 if never set. The class does not fix its unit.
     */
    @PostParam("rchg_amt")
    private int rchg_amt; // 充值金额
    @PostParam("rchg_type")
    private String rchg_type; // 充值模式，默认 ACT
    @PostParam("card_num")
    private String card_num; // 卡号
    @PostParam("apdu_ver")
    private String apdu_ver; // 指令版本号，默认 1.0
    @PostParam("apdu_mode")
    private String apdu_mode; // 执行模式，默认 0
    /**
     * biz_extend and cardType have no default and stay null until set.
     */
    @PostParam("biz_extend")
    private String biz_extend; // 扩展参数
    @PostParam("cardType")
    private String cardType; // 卡类型

    public String getApdu_mode() {
        return apdu_mode;
    }

    public String getApdu_ver() {
        return apdu_ver;
    }

    public String getBiz_extend() {
        return biz_extend;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getRchg_amt() {
        return rchg_amt;
    }

    public String getRchg_type() {
        return rchg_type;
    }

    public void setApdu_mode(String apdu_mode) {
        this.apdu_mode = apdu_mode;
    }

    public void setApdu_ver(String apdu_ver) {
        this.apdu_ver = apdu_ver;
    }

    public void setBiz_extend(String biz_extend) {
        this.biz_extend = biz_extend;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRchg_amt(int rchg_amt) {
        this.rchg_amt = rchg_amt;
    }

    public void setRchg_type(String rchg_type) {
        this.rchg_type = rchg_type;
    }

    /**
     * The defaults match those in RchgCPULoadReq: "ACT", "1.0" and "0". The setters can still
     * override each of them.
     */
    public RchgCpuApplyReq() {
        this.rchg_type = "ACT";
        this.apdu_ver = "1.0";
        this.apdu_mode = "0";
    }


}
