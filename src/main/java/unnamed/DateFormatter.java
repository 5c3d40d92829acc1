/*
 * Formats, parses and compares the date-time texts used by requests and server responses. Most
 * text formatters go through reformat, which calls parse and then format. When parse fails they
 * return the input unchanged, or an empty string for null. parse reads 13-digit and 10-digit epoch
 * numbers first, then tries PARSE_PATTERNS strictly in order, filtered by length. Calendar math
 * and SimpleDateFormat both use the default time zone, and each call builds a new formatter with
 * Locale.CHINA, so no formatter state is shared between threads.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化工具。
 * 接口时间戳为 yyyyMMddHHmmss 文本；服务端返回的时间文本可为 yyyyMMddHHmmss、yyyy-MM-dd HH:mm:ss、
 * yyyy-MM-dd、yyyyMMdd、毫秒或秒数，parse 依次尝试。月份参数均为 1 到 12。
 */
public class DateFormatter {

    public static final String PATTERN_TIMESTAMP = "yyyyMMddHHmmss";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Order matters, because parse returns the first pattern that succeeds. For a 12-character
     * text such as 202401151030, yyyyMMddHHmm is the only pattern of that length, so it is the
     * only one tried.
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyyMMddHHmm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd", "yyyyMM"
    };

    /**
     * Millisecond spans used for relative post times and for day counting. DAY is a fixed 86400000
     * ms.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    // ---------- 当前时间 ----------

    /** 当前时间，yyyyMMddHHmmss（请求头的 timestamp） */
    public static String now() {
        return format(new Date(), PATTERN_TIMESTAMP);
    }

    public static String currentTimestamp() {
        return now();
    }

    public static String getNowTimestamp() {
        return now();
    }

    /** 当前毫秒数 */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /** 当前毫秒数文本（文件名用） */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String timestamp() {
        return getTimestamp();
    }

    /** 当前时间，yyyy-MM-dd HH:mm:ss */
    public static String currentTime() {
        return format(new Date(), PATTERN_DATE_TIME);
    }

    public static String getCurrentTime() {
        return currentTime();
    }

    public static String getNowTime() {
        return currentTime();
    }

    public static String formatNow() {
        return currentTime();
    }

    /** 当前时间，精确到毫秒，yyyyMMddHHmmssSSS（文件名用） */
    public static String formatFileTime() {
        return format(new Date(), "yyyyMMddHHmmssSSS");
    }

    /** 应用文件目录，以 / 结尾 */
    public static String getDirectory() {
        Context context = AppContextHolder.getContext();
        // Without an application context, falls back to the JVM temp directory.
        File dir = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        String path = dir.getAbsolutePath();
        // Appends the separator only when it is missing, so callers can add a file name directly.
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    // ---------- 格式化 ----------

    public static String format(Date date, String pattern) {
        // A null date gives an empty string instead of an exception.
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 服务端时间文本转 yyyy-MM-dd HH:mm:ss；无法解析时原样返回 */
    public static String format(String time) {
        return reformat(time, PATTERN_DATE_TIME);
    }

    /** 转 yyyy-MM-dd */
    public static String formatDate(String time) {
        return reformat(time, PATTERN_DATE);
    }

    /** 转 yyyy-MM-dd HH:mm */
    public static String formatDateTime(String time) {
        return reformat(time, PATTERN_DATE_MINUTE);
    }

    /** 转 yyyy-MM-dd HH:mm */
    public static String formatTime(String time) {
        return reformat(time, PATTERN_DATE_MINUTE);
    }

    /** 毫秒数转 yyyy-MM-dd HH:mm */
    public static String formatTime(long millis) {
        return format(new Date(millis), PATTERN_DATE_MINUTE);
    }

    /** 交易时间：yyyy-MM-dd HH:mm:ss */
    public static String toTranTimeText(String time) {
        return reformat(time, PATTERN_DATE_TIME);
    }

    /** 帖子时间：刚刚 / x分钟前 / x小时前 / 昨天 HH:mm / MM-dd HH:mm / yyyy-MM-dd */
    public static String formatPostTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // A positive diff means the time is in the past. A future time has a negative diff and is
        // shown as date and minute.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 0) {
            return format(date, PATTERN_DATE_MINUTE);
        }
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        }
        // Past the one-hour mark but still today, whole hours are shown: a diff of 3 h 40 min
        // gives 3小时前.
        if (isToday(date.getTime())) {
            return (diff / HOUR) + "小时前";
        }
        // If adding one fixed day lands on today, the date was yesterday. For example, 23:10
        // yesterday seen at 00:30 today is over an hour old, fails the today check and is shown as
        // 昨天 23:10.
        if (isToday(date.getTime() + DAY)) {
            return "昨天 " + format(date, "HH:mm");
        }
        // Gets the year by formatting the date to the timestamp pattern and parsing it back
        // through getYear.
        if (getYear(format(date, PATTERN_TIMESTAMP)) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, PATTERN_DATE);
    }

    /** 评论时间，同帖子时间 */
    public static String formatCommentTime(String time) {
        return formatPostTime(time);
    }

    /** MM-dd */
    public static String toMonthDay(String time) {
        return reformat(time, "MM-dd");
    }

    /** HH:mm */
    public static String toHourMinute(String time) {
        return reformat(time, "HH:mm");
    }

    /** yyyy-MM-dd */
    public static String toDateText(String time) {
        return reformat(time, PATTERN_DATE);
    }

    /** yyyy年MM月 */
    public static String toYearMonthText(String time) {
        return reformat(time, "yyyy年MM月");
    }

    /** Date 转 yyyyMMddHHmmss */
    public static String toTimestamp(Date date) {
        return format(date, PATTERN_TIMESTAMP);
    }

    // ---------- 日期计算 ----------

    /** 某日 00:00:00 */
    public static Date getDate(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are 0-based, so the 1 to 12 month is shifted down. clear() beforehand
        // drops the milliseconds and any other field the current time would leave behind.
        c.set(year, month - 1, dayOfMonth, 0, 0, 0);
        return c.getTime();
    }

    /** 某月第一天 00:00:00 */
    public static Date getMonthStart(int year, int month) {
        return getDate(year, month, 1);
    }

    /** 某月最后一天 23:59:59 */
    public static Date getMonthEnd(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.setTime(getMonthStart(year, month));
        // The first instant of the next month minus one second is the last second of this month.
        // For example, 2024 and 2 give 2024-02-29 23:59:59.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.SECOND, -1);
        return c.getTime();
    }

    /** 本月第一天 00:00:00 */
    public static Date getCurrentMonthStart() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so +1 turns it into the 1 to 12 month that getMonthStart
        // expects.
        return getMonthStart(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    public static int getYear(String time) {
        return field(time, Calendar.YEAR, 0);
    }

    /** 1 到 12 */
    public static int getMonth(String time) {
        // Offset 1 turns Calendar's 0-based month into 1 to 12. Unparsable text still gives 0,
        // because field skips the offset.
        return field(time, Calendar.MONTH, 1);
    }

    public static int getDay(String time) {
        return field(time, Calendar.DAY_OF_MONTH, 0);
    }

    /** from 到 to 相差的自然日数（to 在前为负）；无法解析时为 0 */
    public static int daysBetween(String from, String to) {
        Date a = parse(from);
        Date b = parse(to);
        if (a == null || b == null) {
            return 0;
        }
        // Both ends are truncated to local midnight before dividing. So 2024-01-01 23:00 to
        // 2024-01-02 01:00 counts as 1 day, and the cast truncates toward zero.
        return (int) ((startOfDay(b) - startOfDay(a)) / DAY);
    }

    /** 时间 a 晚于 b；任一无法解析时为 false */
    public static boolean isAfter(String a, String b) {
        Date da = parse(a);
        Date db = parse(b);
        return da != null && db != null && da.after(db);
    }

    /** 时间在今天之内 */
    public static boolean isToday(long millis) {
        // The same day is judged by equal local midnights.
        return startOfDay(new Date(millis)) == startOfDay(new Date());
    }

    /** 有效期已过（或无法解析） */
    public static boolean isExpired(String validity) {
        Date date = parse(validity);
        // 10 位数字是秒级时间戳，按时刻比较；只到日期的有效期当天整天有效
        if (date != null && validity.trim().matches("\\d{10}")) {
            return date.getTime() < System.currentTimeMillis();
        }
        // For all other formats, expiry is the negation of isValidDate. Unparsable text counts as
        // expired, and a date-only validity stays valid through its last millisecond.
        return date == null || !isValidDate(validity);
    }

    /** 有效期未过 */
    public static boolean isValidDate(String validDate) {
        Date date = parse(validDate);
        if (date == null) {
            return false;
        }
        // 只到日期的有效期当天整天有效
        long end = date.getTime();
        // A trimmed text of at most 10 characters, such as yyyy-MM-dd or yyyyMMdd, is treated as
        // date only. Its end moves to 23:59:59.999 that day, and a 10-digit seconds value also
        // takes this branch.
        if (validDate.trim().length() <= 10) {
            end = startOfDay(date) + DAY - 1;
        }
        return end >= System.currentTimeMillis();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    // ---------- 解析 ----------

    /** 依次尝试各格式；纯数字 13 位按毫秒、10 位按秒 */
    public static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String t = time.trim();
        if (t.isEmpty()) {
            return null;
        }
        // Checking 13 digits as milliseconds and 10 digits as seconds before any pattern means
        // 20240115 (8 digits) still goes to the patterns.
        if (t.matches("\\d{13}")) {
            return new Date(Long.parseLong(t));
        }
        if (t.matches("\\d{10}")) {
            return new Date(Long.parseLong(t) * 1000L);
        }
        for (String pattern : PARSE_PATTERNS) {
            // A pattern is tried when its length equals the text's, or when it contains a space
            // and the text is longer. DateFormat.parse may stop before the end, so 2024-01-15
            // 10:30:00.0 parses with its trailing .0 ignored.
            if (pattern.length() != t.length() && !(pattern.contains(" ") && t.length() > pattern.length())) {
                continue;
            }
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
            // them into the next year.
            sdf.setLenient(false);
            try {
                return sdf.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String reformat(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            // Unparsable text is returned as it is, and null as empty.
            return time == null ? "" : time;
        }
        return format(date, pattern);
    }

    private static int field(String time, int field, int offset) {
        Date date = parse(time);
        if (date == null) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The offset is added only after a successful parse.
        return c.get(field) + offset;
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
