/*
 * Holds a business event's data: a numeric business id and, for a launch, its timing.
 */
package com.lantevan.pgyersdk.event;

/**
 * 业务事件的数据：业务编号及其内容
 */
public class BizData {

    /**
     * An int, so it reads 0 when unset.
     */
    private int bizId;
    private LaunchData launchData;

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public LaunchData getLaunchData() {
        return launchData;
    }

    public void setLaunchData(LaunchData launchData) {
        this.launchData = launchData;
    }
}
