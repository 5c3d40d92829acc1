/*
 * Singleton that holds one applied flag in the private preferences file suckcard_store, reached
 * through its inner Record. The instance is created once with double-checked locking. Record is an
 * inner class, so it reads and writes the store's preferences directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 删卡申请记录：提交过删卡申请后置位，退款查询失败或读卡失败时据此进入申请页继续流程。
 */
public class SuckCardStore {

    private static final String PREF_NAME = "suckcard_store";
    private static final String KEY_APPLIED = "applied";
    private static volatile SuckCardStore instance;

    private final SharedPreferences prefs;
    /**
     * One Record per store; getRecord always returns this same object.
     */
    private final Record record = new Record();

    private SuckCardStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SuckCardStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SuckCardStore.class) {
                if (instance == null) {
                    instance = new SuckCardStore(context);
                }
            }
        }
        return instance;
    }

    public Record getRecord() {
        return record;
    }

    public class Record {
        public boolean isApplied() {
            return prefs.getBoolean(KEY_APPLIED, false);
        }

        public void markApplied() {
            prefs.edit().putBoolean(KEY_APPLIED, true).apply();
        }

        public void clear() {
            // Removing the key makes isApplied return false again through its default.
            prefs.edit().remove(KEY_APPLIED).apply();
        }
    }
}
