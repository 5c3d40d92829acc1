/*
 * Stores every value as a string in one private preferences file reached through Utils.getApp().
 * put turns any object into text with String.valueOf, and getBoolean parses it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 应用级键值存储（缓存的列表 JSON、开屏广告信息等），值都以字符串保存。
 */
public final class PreferenceHelper {

    private static final String SP_NAME = "yct_preference";

    private PreferenceHelper() {
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return sp().getString(key, null);
    }

    public static String getString(String key) {
        return get(key);
    }

    public static boolean getBoolean(String key) {
        // A missing key gives null, which parseBoolean turns into false; only "true", in any case,
        // gives true.
        return Boolean.parseBoolean(get(key));
    }

    public static void put(String key, Object value) {
        // put(k, 5) stores "5". A null value goes on as a null string, which SharedPreferences
        // treats as removing the key.
        putString(key, value == null ? null : String.valueOf(value));
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; reads right after see the new value from memory.
        sp().edit().putString(key, value).apply();
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
