/*
 * Reads the clock offset kept in SdkConfig.
 */
package com.lantevan.pgyersdk;

/**
 * 本机与服务器的时钟差（毫秒），未同步或差距很小时为 0
 */
public class Mistiming {

    public static long get() {
        return SdkConfig.getMistiming();
    }
}
