/*
 * Implements ImageLoader2 by asking Glide to load the path of any type into the ImageView. It then
 * also sets the view's image from that path parsed as a URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * <pre>
 *     desc   : 我是图片加载框架的简单封装
 * </pre>
 */

public class GlideImageLoader extends ImageLoader2 {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);

        imageView.setImageURI(Uri.parse((String) path));
    }
}
