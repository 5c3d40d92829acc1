package unnamed;

import android.widget.TextView;

/**
 * 文本框内容变化事件（RxTextView.textChangeEvents 发出）。
 */
public class TextChangeEvent extends TextViewChangeEvent {

    public TextChangeEvent(TextView view, CharSequence text) {
        super(view, text);
    }
}
