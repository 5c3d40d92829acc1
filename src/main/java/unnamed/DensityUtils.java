/*
 * Converts dp to px with the system display density, adding 0.5 before truncating. For example, 10
 * dp at density 2.75 gives 28 px.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp 转 px，按系统屏幕密度计算，不需要 Context。
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
