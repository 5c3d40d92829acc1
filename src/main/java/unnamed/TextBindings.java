package unnamed;

import android.widget.TextView;

/**
 * 乘车记录页状态标签的数据绑定：文字颜色与背景。
 */
public final class TextBindings {

    private TextBindings() {
    }

    /**
     * @param color 颜色值（不是资源 id）
     */
    public static void setQrCodeRecordTabTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * @param backgroundRes 背景 drawable 资源 id；0 表示去掉背景
     */
    public static void setQrCodeRecordTabBg(TextView textView, int backgroundRes) {
        if (textView != null) {
            textView.setBackgroundResource(backgroundRes);
        }
    }
}
