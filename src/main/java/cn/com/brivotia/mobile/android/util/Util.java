/*
 * Formats a date as yyyy-MM-dd HH:mm:ss in the default time zone, returning null for null. A new
 * formatter is built on each call, so concurrent calls share no formatter state.
 */
package cn.com.brivotia.mobile.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 证书信息显示用的工具方法。
 */
public class Util {

    private Util() {
    }

    /**
     * 证书有效期的显示格式：yyyy-MM-dd HH:mm:ss；null 返回 null
     */
    public static String dateFormat(Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
