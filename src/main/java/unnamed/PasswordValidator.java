/*
 * Static helpers for password fields: appending an input filter and checking letter and digit
 * rules.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 密码输入的校验与输入限制。
 */
public final class PasswordValidator {

    private PasswordValidator() {
    }

    /**
     * 在输入框已有的过滤器之外再加一个
     */
    public static void addInputFilter(TextView view, InputFilter filter) {
        InputFilter[] old = view.getFilters();
        // Existing filters keep their order and the new one goes last. For example, two filters
        // become three, with the new one at index 2.
        InputFilter[] filters = old == null ? new InputFilter[1] : Arrays.copyOf(old, old.length + 1);
        filters[filters.length - 1] = filter;
        view.setFilters(filters);
    }

    /**
     * 是否同时包含字母和数字
     */
    public static boolean containsLetterAndDigit(String password) {
        if (password == null) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // Only ASCII letters and digits count here. Other characters are skipped and do not
            // affect the result.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else if (c >= '0' && c <= '9') {
                hasDigit = true;
            }
        }
        return hasLetter && hasDigit;
    }

    /**
     * 登录密码是否合规：只含字母和数字，且两者都有
     */
    public static boolean isValid(String password) {
        // The pattern needs at least one character and must match the whole string. For example,
        // "abc123" passes, while "abcdef" and "ab_12" fail.
        return password != null && password.matches("[A-Za-z0-9]+") && containsLetterAndDigit(password);
    }
}
