/*
 * Process-wide holder of two card removal flags, kept in the private preferences file
 * suckcard_config and reached through the nested Config. forContext creates the single instance on
 * its first call with double-checked locking and returns that instance afterwards, ignoring any
 * context passed later. Both flags read false until they are written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 删卡流程的本地状态：是否已准备（removePrepare 成功）、钱包里的卡是否已删掉
 * （删掉后未通知服务端时，下次进入直接通知服务端）。
 */
public class SuckCardFacade {

    private static final String PREF_NAME = "suckcard_config";
    /**
     * volatile, so a thread that sees the instance also sees its fully built config.
     */
    private static volatile SuckCardFacade instance;

    private final Config config;

    private SuckCardFacade(Context context) {
        // The application context is used, so the long-lived instance holds no activity.
        config = new Config(context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
    }

    public static SuckCardFacade forContext(Context context) {
        if (instance == null) {
            synchronized (SuckCardFacade.class) {
                if (instance == null) {
                    instance = new SuckCardFacade(context);
                }
            }
        }
        return instance;
    }

    public Config config() {
        return config;
    }

    public static class Config {
        private static final String KEY_PREPARED = "prepared";
        private static final String KEY_CARD_REMOVED = "card_removed";
        private final SharedPreferences prefs;

        Config(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean isPrepared() {
            return prefs.getBoolean(KEY_PREPARED, false);
        }

        public void markPrepared() {
            // apply writes to disk in the background, but a later read through the same
            // preferences already sees true.
            prefs.edit().putBoolean(KEY_PREPARED, true).apply();
        }

        public boolean isCardRemoved() {
            return prefs.getBoolean(KEY_CARD_REMOVED, false);
        }

        public void markCardRemoved() {
            prefs.edit().putBoolean(KEY_CARD_REMOVED, true).apply();
        }

        public void clearCardRemoved() {
            // Removing the key makes isCardRemoved fall back to its false default.
            prefs.edit().remove(KEY_CARD_REMOVED).apply();
        }
    }
}
