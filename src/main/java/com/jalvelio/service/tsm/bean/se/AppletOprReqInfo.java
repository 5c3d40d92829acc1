/*
 * Request bean extending BaseReqInfo for an applet operation. It carries seid, tsmID, applet AID
 * and version, and onlineTN as strings, plus an int operType and a task index. No toString is
 * declared here, so printing falls back to the inherited one.
 */
package com.jalvelio.service.tsm.bean.se;

import com.jalvelio.service.tsm.bean.BaseReqInfo;

public class AppletOprReqInfo extends BaseReqInfo {
    private String seid;
    private String tsmID;
    private String appletAID;
    private String appletVersion;
    private String onlineTN;
    private int operType;
    /**
     * Read and written only through getTaskIndex and setTaskIndex. The setter assigns it without
     * this because the parameter name differs in case.
     */
    private int TaskIndex;

    public String getAppletAID() {
        return appletAID;
    }
    public String getAppletVersion() {
        return appletVersion;
    }
    public String getOnlineTN() {
        return onlineTN;
    }
    public int getOperType() {
        return operType;
    }
    public String getSeid() {
        return seid;
    }
    public int getTaskIndex() {
        return TaskIndex;
    }
    public String getTsmID() {
        return tsmID;
    }
    /**
     * getTsmId and getTsmID read the same field, and both setters write it, so a value set under
     * either spelling comes back from both getters.
     */
    public String getTsmId() {
        return tsmID;
    }
    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }
    public void setAppletVersion(String appletVersion) {
        this.appletVersion = appletVersion;
    }
    public void setOnlineTN(String onlineTN) {
        this.onlineTN = onlineTN;
    }
    public void setOperType(int operType) {
        this.operType = operType;
    }
    public void setSeid(String seid) {
        this.seid = seid;
    }
    public void setTaskIndex(int taskIndex) {
        TaskIndex = taskIndex;
    }
    public void setTsmID(String tsmID) {
        this.tsmID = tsmID;
    }
    public void setTsmId(String tsmID) {
        this.tsmID = tsmID;
    }
}
