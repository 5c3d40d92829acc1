/*
 * Process-wide settings held in static fields. Each setter stores its value and returns it, and
 * each getter reads it back. Setters named after integrator options either keep their own fields
 * or forward to an older setter, so setLvdtCount(3), for example, makes getRetryCount() return 3.
 */
package unnamed;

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

    // ---- 接入方经 WiiAuthService.setWiiAuthConfig 传入的配置 ----
    // 相同含义的配置写进上面已有的字段：活体类型即 appName，活体动作数即 retryCount，
    // 精简模式（不显示结果页）即 enabled，前置摄像头即 autoUpload。

    private static boolean soundEnabled = true;
    private static boolean notSafetyCheck = false;
    /**
     * Value in seconds, read back through getDetectTimeout.
     */
    private static int lvdtTimeout = 10;
    private static boolean sdkLogFileMode = false;
    private static boolean lvdtLogFileMode = false;

    /**
     * Restores every setting to its default before a new config is applied.
     */
    public static void init() {
        // These defaults must match the field initializers, or a fresh process and a
        // re-initialized one would start from different values.
        retryCount = 2;
        autoUpload = true;
        enabled = true;
        debugMode = false;
        appName = "cloudWalk";
        maxSize = 8;
        verbose = false;
        strict = false;
        traceEnabled = false;
        cacheEnabled = false;
        soundEnabled = true;
        notSafetyCheck = false;
        lvdtTimeout = 10;
        sdkLogFileMode = false;
        lvdtLogFileMode = false;
    }

    /**
     * 活体类型：0、1 为云从（cloudWalk），2 为商汤（senseTime）；其他值记为不支持的类型，
     * 启动活体时按类型错误（10006）结束。
     */
    public static String setLiveType(int liveType) {
        // Example: setLiveType(1) stores the same default name as 0; setLiveType(5) stores and
        // returns "liveType5".
        switch (liveType) {
            case 0:
            case 1:
                appName = "cloudWalk";
                break;
            case 2:
                appName = "senseTime";
                break;
            default:
                appName = "liveType" + liveType;
                break;
        }
        return appName;
    }

    public static int setLvdtCount(int count) {
        // Shares retryCount with setRetryCount, so a call to either one overwrites the value set
        // by the other.
        return setRetryCount(count);
    }

    public static boolean setPlaySound(boolean value) {
        soundEnabled = value;
        return soundEnabled;
    }
    public static boolean isSoundEnabled() {
        return soundEnabled;
    }

    public static boolean setLiteMode(boolean value) {
        // Writes the enabled flag, so lite mode and isEnabled() read the same field.
        return setEnabled(value);
    }

    public static boolean setNotSafetyCheck(boolean value) {
        notSafetyCheck = value;
        return notSafetyCheck;
    }
    public static boolean isNotSafetyCheck() {
        return notSafetyCheck;
    }

    /**
     * 活体检测超时（秒）
     */
    public static int setLvdtTimeout(int seconds) {
        lvdtTimeout = seconds;
        return lvdtTimeout;
    }
    /**
     * Returns the stored seconds widened to long; no conversion to milliseconds happens here.
     */
    public static long getDetectTimeout() {
        return lvdtTimeout;
    }

    public static boolean setCameraFront(boolean value) {
        // Stored in autoUpload, so setAutoUpload and setCameraFront overwrite each other, and
        // useFrontCamera reads that same field.
        return setAutoUpload(value);
    }
    public static boolean useFrontCamera() {
        return autoUpload;
    }

    public static boolean setSdkLogFileMode(boolean value) {
        sdkLogFileMode = value;
        return sdkLogFileMode;
    }
    public static boolean isSdkLogFileMode() {
        return sdkLogFileMode;
    }

    public static boolean setLvdtLogFileMode(boolean value) {
        lvdtLogFileMode = value;
        return lvdtLogFileMode;
    }

    /**
     * Returns the eagerly created Holder singleton. Holder has no state of its own; the settings
     * stay in SdkConfig's static fields.
     */
    public static Holder getInstance() {
        return Holder.instance;
    }

    public static final class Holder {
        private static final Holder instance = new Holder();
        private Holder() {
        }
    }
}
