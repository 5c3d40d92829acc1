/*
 * Parsed reply of the wallet card info query. resultCd and resultDesc sit at the top level, while
 * data stays a raw string, so its card fields need a second parse before use.
 */
package com.alteria.virtualcard.huawei.model.bean;

/**
 * 华为钱包服务查询交通卡信息的返回；data 是卡信息的 JSON 串（cardNo、balance）
 */
public class TrafficCardInfoResp {
    private int resultCd;
    private String resultDesc;
    private String data;

    public int getResultCd() {
        return resultCd;
    }

    public void setResultCd(int resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
