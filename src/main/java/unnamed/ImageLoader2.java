/*
 * Partial ImageLoaderInterface for ImageView: each createImageView call returns a new plain
 * ImageView, and displayImage stays abstract for subclasses.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图图片加载器基类：由子类实现 displayImage，默认创建普通 ImageView。
 */
public abstract class ImageLoader2 implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
