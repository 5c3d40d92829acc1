/*
 * start() and onActivityResult share photoFile: start picks a new cache file for each capture, and
 * the result handler reads and then deletes it. Errors at either step go through fail to
 * onCaptureError, and release() detaches the page so later results call nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 用系统相机拍一张人像：照片写到应用缓存目录的文件（经 FileProvider 交给相机），
 * 拍完按长边不超过 960 像素缩小，压成 JPEG 后以 Base64 交给 Callback.onPictureTaken。
 * 相机没有写文件时改用它返回的缩略图。页面须把 onActivityResult 转给这里。
 */
public class PhotoCapturer {

    public static final int REQUEST_CAPTURE = 10021;
    private static final int MAX_EDGE = 960;

    public interface Callback {
        void onPictureTaken(String base64Picture);

        void onCaptureError(String message);
    }

    private Activity activity;
    private Callback callback;
    private File photoFile;

    public PhotoCapturer(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = new File(activity.getCacheDir(), "wa_capture_" + System.currentTimeMillis() + ".jpg");
        try {
            // The authority is the app's package name plus ".fileprovider", which has to match a
            // provider declared by the app.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Grants the camera app access to the URI so it can write the full-size image.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (RuntimeException e) {
            // 没有可用的 FileProvider 时只取相机返回的缩略图
            Log2.warn("no file provider, thumbnail only", e);
            photoFile = null;
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            fail("无法打开相机");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so a page can forward all of its results
        // here.
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            fail("未完成拍照");
            return;
        }
        Bitmap bitmap = null;
        // A missing or empty file means the camera didn't write to EXTRA_OUTPUT, so the thumbnail
        // branch below is tried instead.
        if (photoFile != null && photoFile.isFile() && photoFile.length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoFile.getPath(), options);
            int sample = 1;
            // Doubles the sample while halving again still leaves the long edge at MAX_EDGE or
            // more. For a 4000 px edge, 2000 and 1000 pass and 500 doesn't, so sample is 4 and the
            // decode is about 1000 px.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_EDGE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(photoFile.getPath(), options);
        }
        if (bitmap == null && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap == null) {
            fail("拍照失败，请重试");
            return;
        }
        // Sampling only gets near the limit, so the long edge is then scaled to exactly MAX_EDGE,
        // e.g. 1000x750 becomes 960x720.
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (edge > MAX_EDGE) {
            float scale = (float) MAX_EDGE / edge;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85; NO_WRAP below keeps the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        if (photoFile != null) {
            // The file is deleted once its bytes are compressed, before the callback runs.
            photoFile.delete();
        }
        if (callback != null) {
            callback.onPictureTaken(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
    }

    private void fail(String message) {
        if (callback != null) {
            callback.onCaptureError(message);
        }
    }

    /**
     * 不再回调页面，删掉未取走的照片
     */
    public void release() {
        if (photoFile != null) {
            photoFile.delete();
            photoFile = null;
        }
        activity = null;
        callback = null;
    }
}
