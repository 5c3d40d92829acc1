/*
 * Loads each banner image with Glide, bound to the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.brabetix.baseview.customviwe.vfuchongbanner.Banner;
import com.bumptech.glide.Glide;

/**
 * 轮播图的图片加载（Glide）
 */
public class BannerImageLoader implements Banner.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf lets any path object be loaded by its text form.
        Glide.with(context).load(String.valueOf(path)).into(imageView);
    }
}
