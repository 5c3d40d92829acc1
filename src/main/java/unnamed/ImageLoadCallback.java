package unnamed;

/**
 * 图片加载回调（与 ImageLoadListener 相同的回调）。
 */
public interface ImageLoadCallback extends ImageLoadListener {
}
