/*
 * Keeps a single string under one key in a private SharedPreferences file; it can be read,
 * overwritten or removed.
 */
package com.galnelin.hce.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的一条云卡记录（加密后的 CardInfoRecord JSON）
 */
public class CardRecordStore {

    private static final String PREF_NAME = "galnelin_card_record";
    private static final String KEY_RECORD = "record";

    private final SharedPreferences prefs;

    public CardRecordStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getRecord() {
        // Returns an empty string, not null, when nothing has been saved or after clear.
        return prefs.getString(KEY_RECORD, "");
    }

    public void saveRecord(String record) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // getRecord sees it right away.
        prefs.edit().putString(KEY_RECORD, record).apply();
    }

    public void clear() {
        prefs.edit().remove(KEY_RECORD).apply();
    }
}
