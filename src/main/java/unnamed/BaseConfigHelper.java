/*
 * Wraps one private SharedPreferences file for per-user settings, which clearAll empties in a
 * single edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 与登录用户相关的基础配置缓存，退出登录时整体清除。
 */
public class BaseConfigHelper {

    private static final String SP_NAME = "base_config";

    private final SharedPreferences sp;

    public BaseConfigHelper(Context context) {
        // Uses the application context, so the helper keeps no reference to a page.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 清除全部配置
     */
    public void clearAll() {
        sp.edit().clear().apply();
    }
}
