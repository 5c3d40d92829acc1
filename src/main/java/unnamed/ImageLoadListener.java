/*
 * Receives image load results through three success methods that default to calling one another.
 * onResourceReady forwards to onLoaded or onLoadSuccess only when
 * CallbackOverrides.declaresExactly matches that name with a Drawable and String signature;
 * otherwise it returns false, and false tells the loader to set the image itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 图片加载结果监听。返回 true 表示已自行处理，加载器不再把图片设置到 View 上。
 * 成功回调有 onResourceReady、onLoaded、onLoadSuccess 三个同义名，实现类覆写其一即可。
 */
public interface ImageLoadListener {

    default boolean onResourceReady(Drawable resource, String model) {
        if (CallbackOverrides.declaresExactly(this, "onLoaded", Drawable.class, String.class)) {
            return onLoaded(resource, model);
        }
        if (CallbackOverrides.declaresExactly(this, "onLoadSuccess", Drawable.class, String.class)) {
            return onLoadSuccess(resource, model);
        }
        return false;
    }

    default boolean onLoaded(Drawable resource, String model) {
        return onResourceReady(resource, model);
    }

    default boolean onLoadSuccess(Drawable resource, String model) {
        return onResourceReady(resource, model);
    }

    default boolean onLoadFailed(Exception e, String model) {
        return false;
    }
}
