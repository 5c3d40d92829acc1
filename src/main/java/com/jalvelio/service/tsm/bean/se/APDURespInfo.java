/*
 * Mutable response bean extending BaseRespInfo. It holds a trading time string, sequence, finish
 * and response flags as ints, a task index and flag, and a list of Capdu entries. Each field has a
 * getter and a setter, and toString prints all of them.
 */
package com.jalvelio.service.tsm.bean.se;

import com.jalvelio.service.tsm.bean.BaseRespInfo;

import java.util.List;

public class APDURespInfo extends BaseRespInfo {
    private String tradingTime;
    private int taskSeqNum;
    /**
     * Int fields default to 0 when their setter is never called, so 0 cannot be told apart from an
     * absent value.
     */
    private int finishFlag;
    private int rapduRespFlag;
    /**
     * Exposed through getCapdus and setCapdus rather than names matching the field. The list is
     * stored and returned by reference.
     */
    private List<Capdu> capduList;
    private int taskIndex;
    private int taskFlag;

    public List<Capdu> getCapdus() {
        return capduList;
    }
    public int getFinishFlag() {
        return finishFlag;
    }
    public int getRapduRespFlag() {
        return rapduRespFlag;
    }
    public int getTaskFlag() {
        return taskFlag;
    }
    public int getTaskIndex() {
        return taskIndex;
    }
    public int getTaskSeqNum() {
        return taskSeqNum;
    }
    public String getTradingTime() {
        return tradingTime;
    }
    public void setCapdus(List<Capdu> capduList) {
        this.capduList = capduList;
    }
    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }
    public void setRapduRespFlag(int rapduRespFlag) {
        this.rapduRespFlag = rapduRespFlag;
    }
    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }
    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }
    public void setTaskSeqNum(int taskSeqNum) {
        this.taskSeqNum = taskSeqNum;
    }
    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    @Override
    public String toString() {
        return "APDURespInfo{" +
                "tradingTime='" + tradingTime + '\'' +
                ", taskSeqNum=" + taskSeqNum +
                ", finishFlag=" + finishFlag +
                ", rapduRespFlag=" + rapduRespFlag +
                ", capduList=" + capduList +
                ", taskIndex=" + taskIndex +
                ", taskFlag=" + taskFlag +
                '}';
    }
}
