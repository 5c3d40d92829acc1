package com.lantevan.pgyersdk.Ou300780Oo0O;

/**
 * 按时钟差校正时间
 */
public class Ou300780Oo0O {

    /**
     * @param mistiming 本机时间减服务器时间（毫秒）
     * @return 当前的服务器时间（毫秒）
     */
    public static long O8〇oO8〇88(long mistiming) {
        return System.currentTimeMillis() - mistiming;
    }
}
