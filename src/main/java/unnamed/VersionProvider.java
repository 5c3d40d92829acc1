/*
 * Supplies the liveness control version string, chosen by comparing the app name from SdkConfig.
 */
package unnamed;

/**
 * 活体控件版本，随认证申请上送（lvdtCtrlVersion）。
 */
public final class VersionProvider {

    private VersionProvider() {
    }

    /**
     * 云从与商汤活体控件的版本号不同
     */
    public static String getLivenessVersion() {
        return "senseTime".equals(SdkConfig.getAppName()) ? "3010" : "3020";
    }
}
