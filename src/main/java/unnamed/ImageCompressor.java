/*
 * Compresses bitmaps to JPEG under a size budget and writes bitmaps into the shared Pictures
 * collection through MediaStore. compress reuses one ByteArrayOutputStream and re-encodes at
 * falling quality. saveBitmap and saveImage just forward to saveToGallery. That method inserts a
 * MediaStore row first, then streams a quality-100 JPEG into it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩与保存：compress 把图片压成不超过给定大小的 JPEG；saveBitmap / saveImage / saveToGallery
 * 把图片存进系统相册（Pictures 目录），成功返回 true。
 */
public final class ImageCompressor {

    private static final int MIN_QUALITY = 10;
    private static final int QUALITY_STEP = 10;

    private ImageCompressor() {
    }

    /**
     * JPEG 质量从 100 逐级降低，直到不超过 maxKb（KB）或降到最低质量
     */
    public static byte[] compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // With maxKb 100 and a 300 KB first pass, the loop re-encodes at 90, 80 and so on. It
        // stops at quality 10 even if the output is still too large, so the result can exceed
        // maxKb.
        while (out.size() > maxKb * 1024 && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP;
            // reset empties the buffer, so each pass measures only its own output.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        return saveToGallery(context, bitmap, name);
    }

    public static boolean saveImage(Context context, Bitmap bitmap, String name) {
        return saveToGallery(context, bitmap, name);
    }

    /**
     * 以 name.jpg 存入相册；图片为空或写入失败返回 false
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap, String name) {
        if (context == null || bitmap == null) {
            return false;
        }
        // A blank name falls back to the current time in milliseconds.
        String fileName = (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means the resolver created no row, so nothing is written.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Bitmap.compress returns false when encoding fails, and that becomes the result.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
