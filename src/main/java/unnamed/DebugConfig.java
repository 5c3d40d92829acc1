/*
 * Holds one mutable static flag, off by default, in a class that cannot be instantiated.
 */
package unnamed;

/**
 * 调试开关：打开时参数不合法等编程错误直接抛出，关闭时按失败处理。
 */
public final class DebugConfig {

    public static boolean enabled = false;

    private DebugConfig() {
    }
}
