/*
 * Names SharedPreferences keys; key adds the prefix, so key("token") gives "yct_token".
 */
package unnamed;

/**
 * SharedPreferences 中用到的键。
 */
public final class PrefKeys {

    /**
     * 已检测出 root 的标记
     */
    public static final String CHECK_ROOT_KEY = "check_root_key";

    private static final String PREFIX = "yct_";

    private PrefKeys() {
    }

    /**
     * 加上统一前缀的键
     */
    public static String key(String name) {
        return PREFIX + name;
    }
}
