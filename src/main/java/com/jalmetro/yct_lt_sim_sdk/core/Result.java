package com.jalmetro.yct_lt_sim_sdk.core;

/**
 * 读取 SIM 卡信息的结果：status 为 0 时成功，iccid 为卡的 ICCID
 */
public class Result {
    private int status;
    private String iccid;
    private String resultDesc;

    public Result(int status, String iccid, String resultDesc) {
        this.status = status;
        this.iccid = iccid;
        this.resultDesc = resultDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getIccid() {
        return iccid;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}
