/*
 * Two static setters for an ImageView: one sets the background from a resource id, the other turns
 * the view half a turn for any nonzero state.
 */
package unnamed;

import android.widget.ImageView;

/**
 * 卡片页布局的图片绑定：卡面背景与展开箭头。
 */
public final class ImageViewBindings {

    private ImageViewBindings() {
    }

    /** 资源 id 为 0 时不改背景 */
    public static void bindBackground(ImageView view, int backgroundRes) {
        // Zero leaves whatever background the view already had.
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    /** 展开（非 0）时箭头朝上 */
    public static void bindExpand(ImageView view, int expandState) {
        view.setRotation(expandState != 0 ? 180f : 0f);
    }
}
