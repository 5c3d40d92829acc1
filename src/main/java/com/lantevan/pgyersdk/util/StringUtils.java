/*
 * Counts substrings and parses numbers. The parsers return null on a null string or malformed text
 * instead of throwing.
 */
package com.lantevan.pgyersdk.util;

/**
 * 字符串计数与数字解析（解析失败返回 null）
 */
public class StringUtils {

    /**
     * sub 在 str 中不重叠出现的次数
     */
    public static int countOf(String str, String sub) {
        // An empty sub is treated as zero matches. Without this guard, indexOf("") would keep
        // returning the same index and the loop would never end.
        if (str == null || sub == null || sub.isEmpty()) {
            return 0;
        }
        int count = 0;
        int index = str.indexOf(sub);
        while (index >= 0) {
            count++;
            // The search skips past each whole match, so matches do not overlap. For example,
            // countOf("aaaa","aa") finds index 0, then index 2, then -1, and returns 2.
            index = str.indexOf(sub, index + sub.length());
        }
        return count;
    }

    public static Double toDouble(String str) {
        try {
            // Trimming accepts values like " 12 ". RuntimeException covers both a null string and
            // NumberFormatException.
            return Double.valueOf(str.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Long toLong(String str) {
        try {
            return Long.valueOf(str.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
