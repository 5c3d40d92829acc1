/*
 * Caps text length as an InputFilter: an edit is kept whole, cut to the room left, or dropped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入的最大字数；超出时截掉多出的部分，输入中的代理对不被拆开。
 */
public class MaxLengthFilter implements InputFilter {

    private final int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room is max minus the text kept outside the replaced range; max 10, length 8, replacing
        // 2 chars leaves 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        keep += start;
        // Backs off one char so a high surrogate is not kept without its pair.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
