/*
 * Keeps a set of SEIDs in private SharedPreferences behind static synchronized methods. init must
 * run first. Until it does, reads return an empty list and adds are dropped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 已开通过交通卡的 SEID 记录（本地保存），开通成功后加入
 */
public class SeidCacheManager {

    private static final String PREF_NAME = "jalvelio_seid_cache";
    private static final String KEY_SEIDS = "seids";
    private static SharedPreferences prefs;

    public static synchronized void init(Context context) {
        if (prefs == null) {
            // The application context keeps an activity out of the static field.
            prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
    }

    public static synchronized List<String> getCachedSeids() {
        if (prefs == null) {
            return new ArrayList<>();
        }
        // The caller gets a new list, so changing it does not touch what is stored.
        return new ArrayList<>(prefs.getStringSet(KEY_SEIDS, new LinkedHashSet<String>()));
    }

    public static synchronized void addSeid(String seid) {
        if (prefs == null || seid == null || seid.isEmpty()) {
            return;
        }
        // A new set is written instead of editing the one from getStringSet. A duplicate SEID
        // leaves the set unchanged but the write still happens.
        Set<String> seids = new LinkedHashSet<>(getCachedSeids());
        seids.add(seid);
        prefs.edit().putStringSet(KEY_SEIDS, seids).apply();
    }
}
