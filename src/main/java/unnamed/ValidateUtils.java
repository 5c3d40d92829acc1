/*
 * Validates phone number input against a precompiled pattern: a leading 1 followed by ten digits.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验。
 */
public final class ValidateUtils {

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private ValidateUtils() {
    }

    /**
     * Null or empty input returns false before the matcher runs.
     */
    public static boolean isMobileNumber(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number).matches();
    }
}
