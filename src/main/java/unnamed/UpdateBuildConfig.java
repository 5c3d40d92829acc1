package unnamed;

/**
 * 编译配置信息
 */
public final class UpdateBuildConfig {
    /**
     * 编译类型
     */
    public static final String BUILD_TYPE = "release";
    /** Whether it is a debug build */
    public static final boolean DEBUG = false;
    /**
     * 升级appid
     */
    public static final String UPDATE_APP_ID = "com.braberen.update";
}
