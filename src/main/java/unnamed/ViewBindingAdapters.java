/*
 * Data-binding adapters that forward custom layout attributes to ViewBindings helpers.
 */
package unnamed;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;

/**
 * 出行模块布局用到的 View 属性绑定
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /**
     * Handles the custom onClick attribute by delegating to ViewBindings.bindOnClick.
     */
    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        ViewBindings.bindOnClick(view, listener);
    }

    /**
     * Both attributes must be set on a view for this adapter to run, because the annotation lists
     * them together and requireAll defaults to true.
     */
    @BindingAdapter({"backgroundRadius", "backgroundColor"})
    public static void setRoundBackground(View view, int backgroundRadius, @ColorRes int backgroundColor) {
        ViewBindings.setRoundBackground(view, backgroundRadius, backgroundColor);
    }
}
