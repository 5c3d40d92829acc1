/*
 * Mutable request bean extending BaseReqInfo. It carries an onLineTN string, a list of Rapdu
 * entries and three integer task fields, with plain getters and setters and a toString for
 * logging.
 */
package com.jalvelio.service.tsm.bean.se;

import com.jalvelio.service.tsm.bean.BaseReqInfo;

import java.util.List;

public class APDUReqInfo extends BaseReqInfo {
    private String onLineTN;
    /**
     * Held by reference, so setRapduList stores the caller's list as is and getRapduList returns
     * that same list.
     */
    private List<Rapdu> rapduList;
    private int taskIndex;
    private int result;
    private int taskFlag;

    public String getOnLineTN() {
        return onLineTN;
    }
    public List<Rapdu> getRapduList(){
        return rapduList;
    }
    public int getResult() {
        return result;
    }
    public int getTaskFlag() {
        return taskFlag;
    }
    public int getTaskIndex() {
        return taskIndex;
    }
    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }
    public void setRapduList(List<Rapdu> rapduList){
        this.rapduList = rapduList;
    }
    public void setResult(int result) {
        this.result = result;
    }
    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }
    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    @Override
    public String toString() {
        return "APDUReqInfo{" +
                ", onLineTN='" + onLineTN + '\'' +
                ", rapduList=" + rapduList +
                ", taskIndex=" + taskIndex +
                ", result=" + result +
                ", taskFlag=" + taskFlag +
                '}';
    }
}
