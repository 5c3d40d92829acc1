package com.jalmetro.yct_lt_sim_sdk.http.bean;

import java.util.List;

/**
 * 应用删除指令请求（SeiTsm/appDelete）
 */
public class AppDeleteReqInfo {
    private String msisdn;
    private String taskId;
    private String iccid;
    private List<Rapdu> rapduList;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public List<Rapdu> getRapduList() {
        return rapduList;
    }

    public void setRapduList(List<Rapdu> rapduList) {
        this.rapduList = rapduList;
    }

    @Override
    public String toString() {
        return "AppDeleteReqInfo{" + "msisdn=" + msisdn + ", " + "taskId=" + taskId + ", " + "iccid=" + iccid + ", " + "rapduList=" + rapduList + "}";
    }
}
