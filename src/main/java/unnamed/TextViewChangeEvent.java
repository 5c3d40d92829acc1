package unnamed;

import android.widget.TextView;

/**
 * 文本框内容变化事件：变化的文本框与变化后的文字。
 */
public class TextViewChangeEvent {

    private final TextView view;
    private final CharSequence text;

    public TextViewChangeEvent(TextView view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    public TextView view() {
        return view;
    }

    /**
     * 变化后的文字
     */
    public CharSequence text() {
        return text;
    }
}
