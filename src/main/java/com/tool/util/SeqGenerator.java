package com.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 交易流水号：yyyyMMddHHmmssSSS 加递增序号，补齐或截取到指定长度
 */
public class SeqGenerator {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    /**
     * @param length 流水号长度
     * @param type   0 为时间加序号（目前只有这一种）
     */
    public static String generate(int length, int type) {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
        int seq = COUNTER.incrementAndGet() % 1000;
        String s = time + String.format(Locale.ROOT, "%03d", seq);
        if (s.length() > length) {
            return s.substring(s.length() - length);
        }
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < length) {
            sb.append('0');
        }
        return sb.toString();
    }
}
