package com.jalmetro.yct_lt_sim_sdk.http.bean;

import java.util.List;

/**
 * 应用安装指令请求（SeiTsm/appManager）：首次不带 taskId，之后带上一批指令的执行结果
 */
public class AppInstallApduReqInfo {
    private String msisdn;
    private String taskId;
    private String iccid;
    private String operType;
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

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public List<Rapdu> getRapduList() {
        return rapduList;
    }

    public void setRapduList(List<Rapdu> rapduList) {
        this.rapduList = rapduList;
    }

    @Override
    public String toString() {
        return "AppInstallApduReqInfo{" + "msisdn=" + msisdn + ", " + "taskId=" + taskId + ", " + "iccid=" + iccid + ", " + "operType=" + operType + ", " + "rapduList=" + rapduList + "}";
    }
}
