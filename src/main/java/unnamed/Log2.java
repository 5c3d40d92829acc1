/*
 * Every log call goes through print. print returns at once when logging is off; otherwise it picks
 * a tag, joins the arguments, optionally prefixes the caller position and a border mark, then
 * writes to Logcat and/or a daily append-only file according to two level filters. All settings
 * live in static fields changed by the setters, and Config reads those fields live rather than
 * copying them. writeFile is synchronized, so concurrent lines are appended one at a time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 微警 SDK 的日志：控制台（android.util.Log）与可选的日志文件。
 * 配置由 WiiAuthService 绑定时设定（全局 tag、是否写文件、文件目录与前缀）。
 */
public final class Log2 {

    private static final String DEFAULT_TAG = "WiiAuth";

    private static boolean logEnabled = true;
    private static boolean consoleEnabled = true;
    private static boolean logHead = true;
    private static boolean border = false;
    private static boolean singleTag = true;
    private static boolean tagBlank = false;
    private static boolean logToFile = false;
    private static String globalTag = "";
    private static String dir;
    private static String filePrefix = "util";
    private static int consoleFilter = Log.VERBOSE;
    private static int fileFilter = Log.VERBOSE;
    private static int stackDeep = 1;

    private static final Config CONFIG = new Config();

    private Log2() {
    }

    /**
     * 当前配置（只读视图）
     */
    public static Config getConfig() {
        return CONFIG;
    }

    public static void enableLog() {
        logEnabled = true;
    }

    public static void enableConsoleLog() {
        consoleEnabled = true;
    }

    public static void enableLogHead() {
        logHead = true;
    }

    public static void enableBorder() {
        border = true;
    }

    public static void enableSingleTag() {
        singleTag = true;
    }

    public static void setGlobalTag(String tag) {
        // null is stored as "", which print and Config then treat as no global tag.
        globalTag = tag == null ? "" : tag;
    }

    public static void setTagBlank(boolean blank) {
        tagBlank = blank;
    }

    public static void setLogToFile(boolean toFile) {
        logToFile = toFile;
    }

    /**
     * 日志文件目录；null 使用默认目录
     */
    public static void setDir(String directory) {
        dir = directory;
    }

    public static void setFilePrefix(String prefix) {
        // A blank or null prefix falls back to "util", so the file name never starts with a bare
        // dash.
        filePrefix = isBlank(prefix) ? "util" : prefix;
    }

    /**
     * 控制台只输出 VERBOSE 及以上
     */
    public static void applyConsoleFilter() {
        consoleFilter = Log.VERBOSE;
    }

    /**
     * 文件只写 VERBOSE 及以上
     */
    public static void applyFileFilter() {
        fileFilter = Log.VERBOSE;
    }

    /**
     * 日志头只带一层调用栈
     */
    public static void applyStackDeep() {
        stackDeep = 1;
    }

    /**
     * Null, empty and all-whitespace strings count as blank, e.g. " \t" gives true and " a " gives
     * false.
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 默认日志目录：应用外部存储下的 log 目录，取不到时为 null
     */
    public static String getDefaultDir() {
        if (AppGlobals.appContext == null) {
            return null;
        }
        File external = AppGlobals.appContext.getExternalFilesDir(null);
        // External app storage is preferred. When getExternalFilesDir returns null, the internal
        // files dir is used instead, giving a path like ".../files/log/" with a trailing
        // separator.
        File base = external != null ? external : AppGlobals.appContext.getFilesDir();
        return base == null ? null : base.getPath() + File.separator + "log" + File.separator;
    }

    public static void log(Object... contents) {
        print(Log.DEBUG, null, contents);
    }

    public static void debug(Object... contents) {
        print(Log.DEBUG, null, contents);
    }

    public static void info(Object... contents) {
        print(Log.INFO, null, contents);
    }

    public static void warn(Object... contents) {
        print(Log.WARN, null, contents);
    }

    public static void error(Object... contents) {
        print(Log.ERROR, null, contents);
    }

    public static void logWithTag(String tag, Object... contents) {
        print(Log.DEBUG, tag, contents);
    }

    private static void print(int level, String tag, Object... contents) {
        if (!logEnabled) {
            return;
        }
        // A non-blank explicit tag wins. Otherwise DEFAULT_TAG is used when tagBlank is set or
        // globalTag is blank, else globalTag. E.g. tag null, globalTag "Pay", tagBlank false gives
        // "Pay"; the same with tagBlank true gives "WiiAuth".
        String useTag = !isBlank(tag) ? tag : (tagBlank || isBlank(globalTag) ? DEFAULT_TAG : globalTag);
        String message = join(contents);
        if (logHead) {
            message = head() + message;
        }
        if (border) {
            message = "┌ " + message;
        }
        // Levels are Logcat's numeric priorities (VERBOSE 2 up to ERROR 6), so with the VERBOSE
        // filter every level used here passes.
        if (consoleEnabled && level >= consoleFilter) {
            Log.println(level, useTag, message);
        }
        if (logToFile && level >= fileFilter) {
            writeFile(useTag, message);
        }
    }

    private static String join(Object... contents) {
        // A null varargs array becomes "null"; null elements become "null" through
        // StringBuilder.append(Object).
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            // The separator depends on the buffer length, not the index, so an empty first piece
            // adds none: ("", "a") gives "a". singleTag picks a space over a newline.
            if (sb.length() > 0) {
                sb.append(singleTag ? " " : "\n");
            }
            sb.append(o);
        }
        return sb.toString();
    }

    private static String head() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // 0 head、1 print、2 log/info…，3 起为调用方
        int index = Math.min(3 + stackDeep - 1, stack.length - 1);
        StackTraceElement caller = stack[index];
        // Produces text like "(Foo.java:42) " with a trailing space before the message.
        // getFileName can be null for frames without source information.
        return "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") ";
    }

    private static synchronized void writeFile(String tag, String message) {
        String directory = !isBlank(dir) ? dir : getDefaultDir();
        if (directory == null) {
            return;
        }
        File folder = new File(directory);
        // If the folder is missing and cannot be created, the line is dropped without notice.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        // One file per day named prefix-yyyy-MM-dd.txt, e.g. "util-yyyy-MM-dd.txt". The append
        // flag on FileWriter adds lines instead of overwriting.
        File file = new File(folder, filePrefix + "-" + day + ".txt");
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(time + " " + tag + " " + message + "\n");
        } catch (IOException e) {
            // Write failures go to Logcat only and are not rethrown, so logging never breaks the
            // caller.
            Log.w(DEFAULT_TAG, "write log file failed: " + e);
        }
    }

    /**
     * 日志配置
     */
    public static final class Config {
        public boolean isLogToFile() {
            return logToFile;
        }

        public String getGlobalTag() {
            // Reports DEFAULT_TAG when globalTag is empty.
            return TextUtils.isEmpty(globalTag) ? DEFAULT_TAG : globalTag;
        }
    }
}
