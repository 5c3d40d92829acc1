/*
 * Mutable holder of placeholder, error and fallback drawable ids and a Glide disk cache strategy,
 * read by ImageLoader.apply. The setters change this object and return it for chaining, so
 * chaining off a shared constant alters it for every holder. Fields never set stay 0 or null,
 * which apply skips.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载参数：加载中、加载失败、地址为空时显示的图片资源，以及磁盘缓存策略。资源值 0 表示不设置。
 */
public class ImageRequestOptions {

    private int placeholder;
    private int error;
    private int fallback;
    /**
     * Null means Glide's own default caching is kept.
     */
    private DiskCacheStrategy diskCacheStrategy;

    public ImageRequestOptions() {
    }

    public ImageRequestOptions(int placeholder, int error, int fallback) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
    }

    public ImageRequestOptions placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageRequestOptions error(int resId) {
        this.error = resId;
        return this;
    }

    public ImageRequestOptions fallback(int resId) {
        this.fallback = resId;
        return this;
    }

    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public int getFallback() {
        return fallback;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }
}
