/*
 * Decodes an image file at a reduced power-of-two sample size so that it fits within given bounds.
 * It reads only the dimensions first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按目标尺寸缩小采样解码图片，避免大图占用过多内存。
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /**
     * 解码 path 处的图片，采样率取 2 的幂，使宽高都不超过 maxWidth × maxHeight；无法解码时返回 null
     */
    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded leaves the bounds at zero or below, so null is returned
        // before any pixels are read.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles until both sides fit. For example, 4000×3000 with 1000×1000 limits passes 1 and
        // 2 and stops at 4 (1000×750).
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
