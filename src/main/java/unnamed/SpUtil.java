/*
 * Reads and writes app settings in the private preferences file yct_setting, always through the
 * application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置（如网络环境 base_index：0 生产，1 调试）。
 */
public final class SpUtil {

    private static final String SP_NAME = "yct_setting";

    private SpUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0; for base_index that means production.
        return sp(context).getInt(key, 0);
    }

    public static void putBaseIndex(Context context, int index) {
        sp(context).edit().putInt("base_index", index).apply();
    }
}
