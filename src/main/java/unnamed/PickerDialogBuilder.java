/*
 * Holds the look of a picker dialog and the listener that gets the pick. Each setter changes one
 * field and returns the builder, so calls can be chained. build passes the builder itself to the
 * PickerDialog constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * 多级（省/市/区）选择弹窗的构建器：标题栏底色、确定按钮文字与颜色。
 */
public class PickerDialogBuilder {

    final Context context;
    final OnPickListener listener;
    /**
     * These are the defaults unless a setter changes them. Colors are packed ARGB ints from
     * Color.parseColor.
     */
    int titleBackgroundColor = Color.parseColor("#F5F5F5");
    int confirmTextColor = Color.parseColor("#FC8C06");
    int cancelTextColor = Color.parseColor("#999999");
    String confirmText = "确定";
    String cancelText = "取消";

    public PickerDialogBuilder(Context context, OnPickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerDialogBuilder setTitleBackgroundColor(int color) {
        this.titleBackgroundColor = color;
        return this;
    }

    public PickerDialogBuilder setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        return this;
    }

    public PickerDialogBuilder setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    public PickerDialog build() {
        return new PickerDialog(this);
    }
}
