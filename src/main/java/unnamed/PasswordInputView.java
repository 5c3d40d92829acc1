/*
 * Attaches a text watcher to the nfc_pay_password field in the given view, or in the activity
 * window when no view is given. It reports the text whenever it reaches the password length.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.pellato.base.R;

/**
 * 支付中心页面上的支付密码输入框（布局里的 nfc_pay_password）：输满 6 位即交给监听者。
 */
public class PasswordInputView {

    public interface PasswordInputListener {
        void onPasswordInput(String password);
    }

    private static final int PASSWORD_LENGTH = 6;

    private final EditText input;

    public PasswordInputView(Activity activity, View contentView, final PasswordInputListener listener) {
        // When the field is missing, the object does nothing: no watcher is attached and clear()
        // has no effect.
        View root = contentView != null ? contentView : activity.getWindow().getDecorView();
        input = root.findViewById(R.id.nfc_pay_password);
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit that leaves exactly six characters reports them, so retyping after
                    // a deletion reports again. clear() sets empty text, which never reaches six
                    // and so reports nothing.
                    if (s.length() == PASSWORD_LENGTH) {
                        listener.onPasswordInput(s.toString());
                    }
                }
            });
        }
    }

    /** 清空已输入的密码 */
    public void clear() {
        if (input != null) {
            input.setText("");
        }
    }
}
