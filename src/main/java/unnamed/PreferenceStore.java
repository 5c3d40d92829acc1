/*
 * Reads the privacy-consent flag from the "yct_sp" preferences file. The Application is injected,
 * so the store needs no activity.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * 应用级的偏好存储（"yct_sp"），启动时用来读取用户是否已同意隐私政策。
 */
public class PreferenceStore {

    /** 用户已同意隐私政策（MainViewModel.onAgreePrivacy 写入） */
    public static final String KEY_USER_AGREE_PRIVACY = "CACHE_IS_USER_AGREE_PRIVACY";

    private final SharedPreferences sp;

    @Inject
    public PreferenceStore(Application app) {
        sp = app.getSharedPreferences("yct_sp", Context.MODE_PRIVATE);
    }

    public boolean isUserAgreePrivacy() {
        // A missing key counts as not agreed.
        return sp.getBoolean(KEY_USER_AGREE_PRIVACY, false);
    }
}
