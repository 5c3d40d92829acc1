/*
 * Edit text for a numeric payment password, limited to 6 digits and masked as it is typed.
 * isComplete tells callers when all 6 digits are in.
 */
package com.pellato.base.widget.passwordEditText;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框：只能输入 6 位数字，输入内容以圆点显示。
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * 密码位数
     */
    public static final int PASSWORD_LENGTH = 6;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The number class with the password variation brings up a digit keypad and hides each
        // typed digit.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // This replaces any filters set from XML, and longer input, including pasted text, is cut
        // to 6 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Disabling long click and selection keeps the copy and paste menu from opening on the
        // field.
        setLongClickable(false);
        setTextIsSelectable(false);
    }

    /**
     * 是否已输入完整的密码
     */
    public boolean isComplete() {
        // Because the length filter caps the text at 6, equality means the field is full; empty or
        // partial input gives false.
        return getText() != null && getText().length() == PASSWORD_LENGTH;
    }
}
