/*
 * Builds paths under the app's cache root, which is the external cache directory, or the internal
 * one when getExternalCacheDir returns null. getCachePath creates any missing parent directories
 * of the file it names. The photo and image helpers only compose paths and create nothing.
 * createPhotoPath and photoPath name files by the current millisecond, so two calls made within
 * the same millisecond return the same path.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 应用的缓存目录：拍照照片、图片缓存等，都在应用的外部缓存目录下（没有时用内部缓存目录）。
 */
public final class CacheDirs {

    private static final String PHOTO_DIR = "photo";
    private static final String IMAGE_DIR = "image";

    private CacheDirs() {
    }

    private static File cacheRoot(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /**
     * 缓存目录下的文件路径，name 可带子目录
     */
    public static String getCachePath(Context context, String name) {
        // name may contain separators; for example "a/b.jpg" resolves to root/a/b.jpg and creates
        // root/a.
        File file = new File(cacheRoot(context), name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 拍照照片目录
     */
    public static String getPhotoDir(Context context) {
        return new File(cacheRoot(context), PHOTO_DIR).getAbsolutePath();
    }

    /**
     * 图片缓存目录
     */
    public static String getImageCacheDir(Context context) {
        return new File(cacheRoot(context), IMAGE_DIR).getAbsolutePath();
    }

    public static String imageDir(Context context) {
        return getImageCacheDir(context);
    }

    /**
     * 新照片的文件路径（照片目录下，以当前时间命名）
     */
    public static String createPhotoPath(Context context) {
        return getPhotoDir(context) + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 新照片的文件路径（图片缓存目录下，以当前时间命名）
     */
    public static String photoPath(Context context) {
        return getImageCacheDir(context) + File.separator + System.currentTimeMillis() + ".jpg";
    }
}
