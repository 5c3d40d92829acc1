/*
 * Reads a whole asset file into a string. The stream is copied in 4096-byte chunks into memory and
 * decoded as UTF-8 once all bytes are in. Errors are logged and turned into an empty result.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的文本文件。
 */
public final class AssetUtils {

    private AssetUtils() {
    }

    /**
     * @return 文件内容（UTF-8）；文件不存在或读取失败时为空串
     */
    public static String readText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Decoding only after the loop keeps a multi-byte character that is split across two
            // chunks intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("AssetUtils", "readText", fileName, e.getMessage());
            return "";
        }
    }
}
