/*
 * Stores an int per user in a private preferences file. The key is a fixed prefix plus the current
 * user id, which is read from UserManager on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按用户保存乘车码服务（一城一码）的开通状态：1 已开通，0 未开通。
 */
public class UserHelper {

    private static final String PREFS = "yct_riding_service";
    private static final String KEY_SERVICE_STATE = "service_state_";

    private static volatile UserHelper instance;

    private final Context context;

    private UserHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UserHelper getInstance() {
        if (instance == null) {
            synchronized (UserHelper.class) {
                if (instance == null) {
                    instance = new UserHelper(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String userKey() {
        String userId = UserManager.getInstance(context).getUserId();
        // A null user id yields the bare prefix, a single key shared by every call made without an
        // id.
        return KEY_SERVICE_STATE + (userId == null ? "" : userId);
    }

    public void setServiceState(int state) {
        // apply() writes in the background, so this returns before the value is on disk.
        prefs().edit().putInt(userKey(), state).apply();
    }

    public int getServiceState() {
        // Returns 0 when nothing was stored for the key.
        return prefs().getInt(userKey(), 0);
    }
}
