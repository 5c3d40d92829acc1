/*
 * Reports free storage in bytes through StatFs and reports 0 when the query fails.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储空间查询。
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * 外部存储的可用字节数；外部存储未挂载时查内部数据目录。
     */
    public static long getAvailableBytes() {
        try {
            // Only the exact MEDIA_MOUNTED state picks external storage; any other state, such as
            // read-only, falls back to the data directory.
            String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? Environment.getExternalStorageDirectory().getPath()
                    : Environment.getDataDirectory().getPath();
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBytes();
        } catch (Exception e) {
            // Any failure, such as a path StatFs cannot read, reports 0, which looks the same as a
            // full disk.
            return 0;
        }
    }

    /**
     * Same result as getAvailableBytes under another name.
     */
    public static long availableBytes() {
        return getAvailableBytes();
    }
}
