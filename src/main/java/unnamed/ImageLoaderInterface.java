package unnamed;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 图片加载器接口
 *
 * @param <T> 显示图片的控件类型
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param url       图片的路径（可以是本地路径、网络路径等）
     * @param imageView ImageView对象
     */
    void displayImage(Context context, Object url, T imageView);

    /**
     * 创建ImageView控件
     *
     * @param context 上下文
     * @return 创建好的ImageView控件对象
     */
    T createImageView(Context context);
}
