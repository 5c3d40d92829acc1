package com.lantevan.pgyersdk;

/**
 * 本机与服务器的时钟差（毫秒），未同步或差距很小时为 0
 */
public class Oo0_2 {

    public static long 〇O8() {
        return SdkConfig.getMistiming();
    }
}
