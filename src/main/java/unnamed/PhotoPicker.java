/*
 * Launches the system crop activity on a source photo and keeps the output file in cropFile, which
 * handleResult later decodes and passes to a PhotoPickCallback. cropFile links the steps, so the
 * order is getCropOutput, then crop, then handleResult after the page's onActivityResult. The
 * methods with matching signatures forward to these. The class also tracks local photo paths so
 * that release can delete them.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片裁剪：用系统裁剪页把照片裁成指定比例与大小，裁剪结果写到缓存目录的文件中；
 * 页面在 onActivityResult 收到 setRequestCode 设置的请求码后，用 handleResult 取回裁剪后的图片。
 */
public class PhotoPicker {

    /**
     * 裁剪结果回调。onPicked、onPhotoPicked、onPhotoReady 同义，实现类覆写其一即可。
     */
    public interface PhotoPickCallback {

        /**
         * Forwards to whichever alias the implementation declares, checking onPhotoPicked first;
         * if neither check passes, nothing is called. The alias defaults call back into onPicked,
         * so an implementation that overrides only onPicked also receives calls made through
         * onPhotoPicked or onPhotoReady.
         */
        default void onPicked(Bitmap bitmap, String path) {
            if (CallbackOverrides.declaresExactly(this, "onPhotoPicked", Bitmap.class, String.class)) {
                onPhotoPicked(bitmap, path);
            } else if (CallbackOverrides.declaresExactly(this, "onPhotoReady", Bitmap.class, String.class)) {
                onPhotoReady(bitmap, path);
            }
        }

        default void onPhotoPicked(Bitmap bitmap, String path) {
            onPicked(bitmap, path);
        }

        default void onPhotoReady(Bitmap bitmap, String path) {
            onPicked(bitmap, path);
        }
    }

    private static final String AUTHORITY = "com.alteria.yctwallet.fileprovider";

    private final Activity activity;
    /**
     * Default request code when setRequestCode is not called.
     */
    private int requestCode = 3019;
    private File cropFile;
    private final List<String> photos = new ArrayList<>();

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * 裁剪页返回时 onActivityResult 收到的请求码
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * 裁剪结果写入的文件（每次调用换一个新文件）
     */
    public Uri getCropOutput() {
        File dir = new File(CacheDirs.getImageCacheDir(activity));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each call replaces cropFile; crop recognizes the file: URI returned here and reissues it
        // through FileProvider.
        cropFile = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(cropFile);
    }

    public Uri getCropMode() {
        return getCropOutput();
    }

    public Uri getOutputUri() {
        return getCropOutput();
    }

    /**
     * 打开系统裁剪页
     *
     * @param srcPath         原图路径
     * @param quality         输出的 JPEG 质量（0~100）
     * @param output          输出位置（getCropOutput）
     * @param scale           是否允许缩放
     * @param aspectX         裁剪框宽高比
     * @param aspectY         裁剪框宽高比
     * @param outputX         输出宽度（px）
     * @param outputY         输出高度（px）
     * @param noFaceDetection 是否关闭人脸识别
     */
    public void crop(String srcPath, int quality, Uri output, boolean scale, int aspectX, int aspectY,
                     int outputX, int outputY, boolean noFaceDetection) {
        File src = new File(srcPath);
        if (!src.exists()) {
            Toast.makeText(activity, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // A file: output becomes the crop file; for any other scheme cropFile keeps its previous
        // value, which may be null.
        if (output != null && "file".equals(output.getScheme())) {
            cropFile = new File(output.getPath());
        }
        // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
        // provider's configured paths.
        Uri srcUri = FileProvider.getUriForFile(activity, AUTHORITY, src);
        // With no crop file the output URI is used as given, possibly null, in which case no
        // ClipData is set.
        Uri outUri = cropFile == null ? output : FileProvider.getUriForFile(activity, AUTHORITY, cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (outUri != null) {
            // The grant flags above also cover URIs in ClipData, so this lets the crop app write
            // to the output URI.
            intent.setClipData(ClipData.newRawUri(android.provider.MediaStore.EXTRA_OUTPUT, outUri));
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", scale);
        intent.putExtra("quality", quality);
        // With return-data false the result comes back through the output file, which is why
        // handleResult reads cropFile instead of the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", noFaceDetection);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outUri);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "暂不支持裁剪", Toast.LENGTH_SHORT).show();
        }
    }

    public void cropImage(String srcPath, int quality, Uri output, boolean scale, int aspectX, int aspectY,
                          int outputX, int outputY, boolean noFaceDetection) {
        crop(srcPath, quality, output, scale, aspectX, aspectY, outputX, outputY, noFaceDetection);
    }

    public void startCrop(String srcPath, int quality, Uri output, boolean scale, int aspectX, int aspectY,
                          int outputX, int outputY, boolean noFaceDetection) {
        crop(srcPath, quality, output, scale, aspectX, aspectY, outputX, outputY, noFaceDetection);
    }

    /**
     * 读取裁剪结果交给 callback；没有结果文件时提示图片错误
     */
    public void handleResult(PhotoPickCallback callback) {
        // A null, missing or zero-length crop file is treated as a failed or cancelled crop.
        if (cropFile == null || !cropFile.exists() || cropFile.length() == 0) {
            Toast.makeText(activity, "图片错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // decodeFile returns null for undecodable data, and that null is still passed to the
        // callback.
        Bitmap bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
        if (callback != null) {
            callback.onPicked(bitmap, cropFile.getAbsolutePath());
        }
    }

    public void loadResult(PhotoPickCallback callback) {
        handleResult(callback);
    }

    public void setCallback(PhotoPickCallback callback) {
        handleResult(callback);
    }

    /**
     * 记下已上传的本地照片，release 时一并删除
     */
    public void addPhoto(String path) {
        // Null and duplicate paths are skipped, so release deletes each path at most once.
        if (path != null && !photos.contains(path)) {
            photos.add(path);
        }
    }

    public void markUploaded(String path) {
        addPhoto(path);
    }

    /**
     * 删除本地照片
     */
    public void deletePhoto(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // The path is dropped from the list even when no file existed.
        photos.remove(path);
    }

    public void release() {
        // Iterates over a copy because deletePhoto removes from photos, which would otherwise make
        // the loop fail with ConcurrentModificationException.
        for (String path : new ArrayList<>(photos)) {
            deletePhoto(path);
        }
    }
}
