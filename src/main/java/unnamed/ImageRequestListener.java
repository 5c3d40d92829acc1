package unnamed;

/**
 * 图片请求监听（与 ImageLoadListener 相同的回调）。
 */
public interface ImageRequestListener extends ImageLoadListener {
}
