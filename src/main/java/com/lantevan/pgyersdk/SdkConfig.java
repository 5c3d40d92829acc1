/*
 * Holds SDK-wide settings: the offset between the device and server clocks, and the threshold
 * below which an offset counts as zero.
 */
package com.lantevan.pgyersdk;

/**
 * SDK 的全局设置：本机与服务器的时钟差
 */
public class SdkConfig {

    /**
     * 时钟差小于此值（毫秒）时视为 0
     */
    public static long mistimingThreshold = 60 * 1000L;

    /**
     * Volatile so that readers on other threads see the latest value; it is 0 until setMistiming
     * is called.
     */
    private static volatile long mistiming;

    /**
     * @param value 本机时间减服务器时间（毫秒）
     */
    public static void setMistiming(long value) {
        mistiming = value;
    }

    public static long getMistiming() {
        return mistiming;
    }
}
