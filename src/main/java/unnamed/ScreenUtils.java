/*
 * Reads the screen width in pixels from the system Resources, so no Context is needed.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 屏幕尺寸，不需要 Context。
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
