package unnamed;

/**
 * Process-wide static settings with the defaults below. Every setter returns the value it just
 * stored.
 */
public final class SdkConfig {

    private static int retryCount = 2;
    private static boolean autoUpload = true;
    private static boolean enabled = true;
    private static boolean debugMode = false;
    private static String appName = "cloudWalk";
    private static int maxSize = 8;
    private static boolean verbose = false;
    private static boolean strict = false;
    private static boolean traceEnabled = false;
    private static boolean cacheEnabled = false;
    /**
     * No range or null checks: any count, size or appName is stored as given, including negatives
     * and null.
     */
    public static int setRetryCount(int count) {
        retryCount = count;
        return retryCount;
    }
    public static int getRetryCount() {
        return retryCount;
    }

    public static boolean setEnabled(boolean value) {
        enabled = value;
        return enabled;
    }
    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean setAutoUpload(boolean value) {
        autoUpload = value;
        return autoUpload;
    }

    public static boolean isAutoUpload() {
        return autoUpload;
    }

    public static boolean setDebugMode(boolean value) {
        debugMode = value;
        return debugMode;
    }
    public static boolean isDebugMode() {
        return debugMode;
    }

    public static String setAppName(String value) {
        appName = value;
        return appName;
    }
    public static String getAppName() {
        return appName;
    }

    public static int setMaxSize(int value) {
        maxSize = value;
        return maxSize;
    }
    public static int getMaxSize() {
        return maxSize;
    }

    public static boolean setVerbose(boolean value) {
        verbose = value;
        return verbose;
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static boolean setCacheEnabled(boolean value) {
        cacheEnabled = value;
        return cacheEnabled;
    }
    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static boolean setTraceEnabled(boolean value) {
        traceEnabled = value;
        return traceEnabled;
    }
    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    public static boolean setStrict(boolean value) {
        strict = value;
        return strict;
    }
    public static boolean isStrict() {
        return strict;
    }

    /**
     * Holder.instance is created when Holder is first initialized. Class loading guarantees this
     * happens exactly once.
     */
    public static Holder getInstance() {
        return Holder.instance;
    }

    /**
     * Holds no settings. The values live only in SdkConfig's static fields.
     */
    public static final class Holder {
        private static final Holder instance = new Holder();
        private Holder() {
        }
    }
}
