/*
 * Opens SQLite databases from a directory the caller chooses. It falls back to the context's
 * default database path whenever external use is switched off, the write permission is missing, or
 * a writability probe fails. The helper only forwards onCreate to the supplied callback at schema
 * version 1. The nested context wrapper decides file locations in getDatabasePath and opens them
 * in both openOrCreateDatabase overloads. Two static flags are shared by every instance in the
 * process: one records that the one-time probe has run, and the other, once cleared, sends all
 * later lookups to the default path.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

public final class ExternalStorageDbHelper extends SQLiteOpenHelper {
    /**
     * Starts true and is only ever cleared, through disableExternal; once false, getDatabasePath
     * takes the default-path branch for the rest of the process.
     */
    private static boolean externalEnabled = true;
    private DbCreateCallback callback;
    /**
     * Set once the writability probe in getDatabasePath has run, so the probe is not repeated.
     */
    private static boolean fallbackUsed = false;

    /**
     * Always returns true, so the call can be used inside a boolean expression.
     */
    public static boolean markFallbackUsed() {
        fallbackUsed = true;
        return true;
    }

    /**
     * Always returns false.
     */
    public static boolean disableExternal() {
        externalEnabled = false;
        return false;
    }

    public static boolean isFallbackUsed() {
        return fallbackUsed;
    }

    public static boolean isExternalEnabled() {
        return externalEnabled;
    }

    /**
     * Passes a null cursor factory and version 1 to SQLiteOpenHelper; the callback receives
     * onCreate for new databases.
     */
    public ExternalStorageDbHelper(Context context, String name, DbCreateCallback callback) {
        super(context, name, null, 1);
        this.callback = callback;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    /**
     * Does nothing; the helper is always constructed at version 1.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Context wrapper that makes SQLite database names resolve to files under dbDir while keeping
     * the wrapped context for permission checks and fallbacks.
     */
    public static final class ExternalStorageContext extends ContextWrapper {
        private String dbDir;
        private Context context;


        public ExternalStorageContext(Context base, String dbDir) {
            super(base);
            this.dbDir = dbDir;
            this.context = base;
        }

        /**
         * Resolves a database name to dbDir/name when external use is allowed and writable,
         * otherwise to the wrapped context's default path; any Throwable also disables external
         * use and falls back.
         */
        @Override
        public final File getDatabasePath(String name) {
            try {
                // 判断是否允许使用外部存储 && 是否有文件存储权限
                if (!isExternalEnabled() || !CommonUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //默认路径
                    return super.getDatabasePath(name);
                }
                // Example: dbDir "/x/db" and name "a.db" give "/x/db/a.db".
                File dbFile = new File(dbDir.concat("/").concat(name));
                File dir = new File(dbDir);
                // The mkdirs result is not checked; a directory that could not be made shows up
                // later, when a file creation fails.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                //检查外部目录是否可写
                if (!ExternalStorageDbHelper.isFallbackUsed() || !ExternalStorageDbHelper.isExternalEnabled()) {
                    //标记只进行一次测试
                    ExternalStorageDbHelper.markFallbackUsed();
                    //判断文件是否可以新建
                    String dbPath = dbDir + File.separator + System.currentTimeMillis() + ".db";
                    // The probe file name comes from the current time in milliseconds, for example
                    // "/x/db/<millis>.db". createNewFile returns false if that file already
                    // exists, and an IOException here reaches the outer catch.
                    File testFile = new File(dbPath);
                    //无法新建则返回默认路径
                    if (!testFile.createNewFile()) {
                        //标记为不可访问
                        ExternalStorageDbHelper.disableExternal();
                        return super.getDatabasePath(name);
                    }
                    // The probe file is removed once it has proved the directory writable.
                    testFile.delete();
                }
                boolean isWrite = false;
                // A database file that already exists is treated as writable without a further
                // check.
                if (!dbFile.exists()) {
                    try {
                        isWrite = dbFile.createNewFile();
                    } catch (IOException e) {
                        ExternalStorageDbHelper.disableExternal();
                    }
                } else {
                    isWrite = true;
                }
                if (isWrite) {
                    return dbFile;
                } else {
                    return super.getDatabasePath(name);
                }
            } catch (Throwable e) {
                ExternalStorageDbHelper.disableExternal();
                return super.getDatabasePath(name);
            }
        }

        /**
         * The mode and factory arguments are not forwarded. getDatabasePath runs once for the null
         * check and again for the open, so its file probing can happen twice. If opening the
         * resolved file throws, the database is opened at the application context's default path
         * instead.
         */
        @Override
        public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
            if (getDatabasePath(name) != null) {
                SQLiteDatabase result = null;
                try {
                    result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                } catch (Throwable e) {
                    //ignore
                }

                if (result == null) {
                    return SQLiteDatabase.openOrCreateDatabase(
                            context.getApplicationContext().getDatabasePath(name), null);
                }

                return result;
            }

            return SQLiteDatabase.openOrCreateDatabase(
                    context.getApplicationContext().getDatabasePath(name), null);
        }

        /**
         * Follows the same steps as the three-argument overload.
         */
        @Override
        public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
            if (getDatabasePath(name) != null) {
                SQLiteDatabase result = null;
                try {
                    result = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                } catch (Throwable e) {
                    // ignore
                }
                if (result == null) {
                    return SQLiteDatabase.openOrCreateDatabase(
                            context.getApplicationContext().getDatabasePath(name), null);
                }
                return result;
            }

            return SQLiteDatabase.openOrCreateDatabase(
                    context.getApplicationContext().getDatabasePath(name), null);
        }
    }
}
