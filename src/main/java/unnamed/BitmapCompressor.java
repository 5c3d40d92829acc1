/*
 * Re-encodes a bitmap as JPEG bytes that fit in 16384 bytes where possible. When the full-quality
 * encoding is too big, the source is re-encoded at quality 95, 90 and so on down to 0 until the
 * decoded result, re-encoded at quality 100, fits. The final step then encodes that decoded bitmap
 * at quality 100 and recycles it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 压缩
 *
 */
public final class BitmapCompressor {

    public static byte[] toCompressedBytes(Bitmap bitmap) {
        if(bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0){
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // 16 KB
            if(baos.toByteArray().length > 16384L){
                int quality = 100;
                // Size is measured the same way the final step encodes: decode, then re-encode at
                // quality 100. Twenty steps of 5 reach quality 0, which ends the loop.
                while(getBitmapLen(getBitmapFromByte(baos.toByteArray())) > 16384L && quality > 0){
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality -= 5, baos);
                }
                // If the bitmap is still too big at quality 0, it is dropped and an empty array is
                // returned.
                if(quality <= 0 && getBitmapLen(getBitmapFromByte(baos.toByteArray())) > 16384L){
                    bitmap = null;
                }else{
                    byte[] bytes = baos.toByteArray();
                    bitmap = getBitmapFromByte(bytes);
                }
            }
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // When no shrinking was needed, this recycles the caller's own bitmap; a null input
            // gives an empty array.
            bitmap.recycle();
        }
        return baos.toByteArray();
    }

    private static Bitmap getBitmapFromByte(byte[] temp) {
        if (temp != null && temp.length != 0) {
            return BitmapFactory.decodeByteArray(temp, 0, temp.length);
        }
        return null;
    }

    private static long getBitmapLen(Bitmap bitmap) {
        if(bitmap == null){
            return 0;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray().length;
    }
}
