/*
 * Static accessors that both return the application context resolved through AppContextHolder.
 */
package unnamed;

import android.content.Context;

/**
 * 应用级 Context 的取用入口，与 AppContextHolder 同源
 */
public class AppContext {

    public static Context get() {
        return AppContextHolder.getContext();
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
