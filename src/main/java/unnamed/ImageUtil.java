/*
 * Turns a Bitmap into JPEG bytes in memory through Bitmap.compress; any transparency is lost,
 * since JPEG stores no alpha channel.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片转字节：身份证照片上传前压成 JPEG。
 */
public final class ImageUtil {

    /** 上传识别用的 JPEG 质量 */
    public static final int JPEG_QUALITY = 90;

    private ImageUtil() {
    }

    /** Bitmap 压成 JPEG 字节；null 得到空数组 */
    public static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }
}
