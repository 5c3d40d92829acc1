/*
 * Models the reply to a request for app-install commands. It carries a result code and message,
 * the msisdn and taskId it belongs to, a finish flag and the list of Capdu commands to run next,
 * all filled through setters.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

import java.util.List;

/**
 * 应用安装指令响应：finishFlag 01 还有指令要执行（capduList），00 已完成
 */
public class AppInstallApduResqInfo {
    private String code;
    private String msg;
    private String msisdn;
    private String taskId;
    /**
     * Kept as a string, so it is compared as text such as "01", not as a number.
     */
    private String finishFlag;
    /**
     * Null until set; each Capdu inside pairs a text index with one command.
     */
    private List<Capdu> capduList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public String getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public List<Capdu> getCapduList() {
        return capduList;
    }

    public void setCapduList(List<Capdu> capduList) {
        this.capduList = capduList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, which calls Capdu.toString for each entry;
        // null fields print as "null".
        return "AppInstallApduResqInfo{" + "code=" + code + ", " + "msg=" + msg + ", " + "msisdn=" + msisdn + ", " + "taskId=" + taskId + ", " + "finishFlag=" + finishFlag + ", " + "capduList=" + capduList + "}";
    }
}
