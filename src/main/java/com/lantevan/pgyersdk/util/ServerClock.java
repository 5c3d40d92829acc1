package com.lantevan.pgyersdk.util;

/**
 * 按时钟差校正时间
 */
public class ServerClock {

    /**
     * @param mistiming 本机时间减服务器时间（毫秒）
     * @return 当前的服务器时间（毫秒）
     */
    public static long currentTimeMillis(long mistiming) {
        return System.currentTimeMillis() - mistiming;
    }
}
