/*
 * Reads a string resource through the application held by AppContextHolder, so callers need no
 * Context.
 */
package unnamed;

/**
 * 从应用资源读取文字。
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(int stringRes) {
        return AppContextHolder.getApplication().getString(stringRes);
    }
}
