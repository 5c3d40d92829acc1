/*
 * Receives the newly created database so the implementer can create its tables.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库首次创建时的回调，用于建表。
 */
public interface DbCreateCallback {
    void onCreate(SQLiteDatabase db);
}
