package com.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前时间按格式输出
 */
public class DateUtil {

    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String formatNow(String pattern) {
        return format(pattern);
    }
}
