package com.jalmetro.yct_lt_sim_sdk.core.oma;

/**
 * 一次 SIM 卡操作（选应用或发 APDU）的结果：status 0 成功（状态字 9000），-1 失败；
 * rapdu 为卡片的响应（十六进制，含状态字）
 */
public class CardResult {
    private int status;
    private String rapdu;
    private String desc;

    public CardResult(int status, String rapdu, String desc) {
        this.status = status;
        this.rapdu = rapdu;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getRapdu() {
        return rapdu;
    }

    public String getDesc() {
        return desc;
    }
}
