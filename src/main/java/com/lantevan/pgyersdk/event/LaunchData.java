/*
 * Holds how long the app took to start.
 */
package com.lantevan.pgyersdk.event;

/**
 * 应用启动耗时
 */
public class LaunchData {

    /** 启动耗时（毫秒） */
    private Float expendTime;

    /**
     * A boxed Float, so it returns null when no time was set.
     */
    public Float getExpendTime() {
        return expendTime;
    }

    public void setExpendTime(Float expendTime) {
        this.expendTime = expendTime;
    }
}
