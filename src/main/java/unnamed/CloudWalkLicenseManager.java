/*
 * Process-wide holder for a license string. init replaces the instance and so drops any stored
 * license; getInstance creates an instance lazily.
 */
package unnamed;

/**
 * 云从活体的授权：getlicense 下载的授权内容，供启动云从活体时使用。
 */
public final class CloudWalkLicenseManager {

    private static volatile CloudWalkLicenseManager instance;

    private String license;

    private CloudWalkLicenseManager() {
    }

    /**
     * 每次下载授权前重新创建，丢弃旧的授权
     */
    public static synchronized void init() {
        instance = new CloudWalkLicenseManager();
    }

    public static CloudWalkLicenseManager getInstance() {
        // Creates the instance through the synchronized init when none exists yet.
        if (instance == null) {
            init();
        }
        return instance;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
