package com.jalmetro.yct_lt_sim_sdk.http.bean;

import java.util.List;

/**
 * 应用删除指令响应
 */
public class AppDeleteResqInfo {
    private String code;
    private String msg;
    private String taskId;
    private String finishFlag;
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
        return "AppDeleteResqInfo{" + "code=" + code + ", " + "msg=" + msg + ", " + "taskId=" + taskId + ", " + "finishFlag=" + finishFlag + ", " + "capduList=" + capduList + "}";
    }
}
