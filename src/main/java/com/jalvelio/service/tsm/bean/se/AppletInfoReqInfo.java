/*
 * Request bean extending BaseReqInfo that names an applet AID, a seid and a tsmId as strings. It
 * has getters, setters and a toString that quotes each value. Unset fields stay null and print as
 * 'null'.
 */
package com.jalvelio.service.tsm.bean.se;

import com.jalvelio.service.tsm.bean.BaseReqInfo;

public class AppletInfoReqInfo extends BaseReqInfo {
    private String appletAID;
    private String seid;
    private String tsmId;

    public String getAppletAID() {
        return appletAID;
    }
    public String getSeid() {
        return seid;
    }
    public String getTsmId() {
        return tsmId;
    }
    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }
    public void setSeid(String seid) {
        this.seid = seid;
    }
    public void setTsmId(String tsmId) {
        this.tsmId = tsmId;
    }

    @Override
    public String toString() {
        return "AppletInfoReqInfo{" +
                "appletAID='" + appletAID + '\'' +
                ", seid='" + seid + '\'' +
                ", tsmId='" + tsmId + '\'' +
                '}';
    }
}
