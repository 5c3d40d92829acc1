/*
 * Builds six one-character numeric EditTexts side by side and moves focus along with the input.
 * Typing a digit moves focus to the next box, and delete in an empty box clears the box before it
 * and focuses that one. After each digit, checkComplete joins all boxes in order and calls the
 * listener only when none of them is empty, so changing a digit in a full set reports the code
 * again.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 短信验证码输入框：一排单个数字的输入格，输入一位自动跳到下一格，删除时退回上一格；
 * 全部填满时回调 OnCompleteListener。
 */
public class VerificationCodeInput extends LinearLayout {

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    /**
     * 验证码位数
     */
    private static final int BOX_COUNT = 6;

    /**
     * Index order is digit order; checkComplete and the focus moves rely on it.
     */
    private final EditText[] boxes = new EditText[BOX_COUNT];
    private OnCompleteListener onCompleteListener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < BOX_COUNT; i++) {
            boxes[i] = createBox(context, i);
            // Zero width with weight 1 gives every box an equal share of the row; each box is 48dp
            // high.
            LayoutParams params = new LayoutParams(0, dp(48), 1f);
            int margin = dp(4);
            params.setMargins(margin, 0, margin, 0);
            addView(boxes[i], params);
        }
    }

    private int dp(float value) {
        // The cast truncates, so 4dp at a density of 2.625 gives 10 pixels, not 10.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private EditText createBox(Context context, final int index) {
        final EditText box = new EditText(context);
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A box that already holds a digit rejects further input, and pasting several digits keeps
        // only the first.
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        GradientDrawable background = new GradientDrawable();
        background.setStroke(dp(1), 0xFFCCCCCC);
        background.setCornerRadius(dp(4));
        box.setBackground(background);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a box gives length 0 and moves no focus; the last box keeps focus after
                // its digit is typed.
                if (s.length() > 0) {
                    if (index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    checkComplete();
                }
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete on an empty box clears the previous box and moves back to it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    // Clearing the previous box fires its watcher with empty text, which moves no
                    // focus; returning true consumes the delete, so the empty box itself never
                    // handles the key.
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            }
        });
        return box;
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // The first empty box ends the check without a callback.
            if (box.getText().length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (onCompleteListener != null) {
            onCompleteListener.onComplete(code.toString());
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    /**
     * 清空全部输入，焦点回到第一格
     */
    public void clearContent() {
        // Each cleared box fires its watcher with empty text, which moves no focus, so only the
        // final requestFocus decides where the cursor ends up.
        for (int i = BOX_COUNT - 1; i >= 0; i--) {
            boxes[i].setText("");
        }
        boxes[0].requestFocus();
    }

    public void clearCode() {
        clearContent();
    }
}
