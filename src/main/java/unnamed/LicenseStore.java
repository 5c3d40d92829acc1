/*
 * Writes the given license text as UTF-8 into a fixed file under the app's external Documents
 * directory. It creates the folder first if needed and returns whether the write succeeded.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 商汤活体的授权文件：写到 SilentLivenessActivity 初始化活体时读取的位置
 * （外部文档目录/sensetime/WZ_SenseID_Liveness.lic）。
 */
public final class LicenseStore {

    public static final String LICENSE_FILE = "WZ_SenseID_Liveness.lic";

    private LicenseStore() {
    }

    /**
     * @return 写入成功
     */
    public static boolean saveLicense(String license) {
        // Falls back to AppContextHolder when AppGlobals has no context; with no context, or with
        // a null license, it returns false before touching the disk.
        Context context = AppGlobals.appContext != null ? AppGlobals.appContext : AppContextHolder.getContext();
        if (context == null || license == null) {
            return false;
        }
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "sensetime");
        if (!dir.exists() && !dir.mkdirs()) {
            Log2.error("mkdirs failed", dir);
            return false;
        }
        // FileOutputStream truncates an existing file, so a new license replaces the old one.
        try (FileOutputStream out = new FileOutputStream(new File(dir, LICENSE_FILE))) {
            out.write(license.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log2.error("save license failed", e);
            return false;
        }
    }
}
