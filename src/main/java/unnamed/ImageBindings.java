/*
 * Lets layouts use a srcRes attribute to set an ImageView drawable from a resource id.
 */
package unnamed;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * 图片的绑定：按资源 id 设置图片，0 清空。
 */
public class ImageBindings {

    @BindingAdapter("srcRes")
    public static void setSrcRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
