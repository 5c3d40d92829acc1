/*
 * Static checks on strings, collections and arrays, a card number format check, and an image link
 * test by file suffix. None of them throws on null input: the emptiness checks treat null as
 * empty, and the size and format checks return false.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Locale;

/**
 * 字符串与集合判空工具，及图片链接判断
 */
public class StringUtil {

    /**
     * Compared against the lowercased path, so these suffixes must stay lowercase.
     */
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * 去掉首尾空白后仍有内容
     */
    public static boolean hasText(CharSequence str) {
        // Text made only of whitespace, such as three spaces, counts as having no text, unlike
        // isNotEmpty.
        return str != null && str.toString().trim().length() > 0;
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Two nulls compare as equal, but null and an empty string do not.
        return TextUtils.equals(a, b);
    }

    /**
     * 集合至少有 count 个元素
     */
    public static boolean hasAtLeast(Collection<?> list, int count) {
        // A null collection gives false even when count is 0.
        return list != null && list.size() >= count;
    }

    /**
     * 数组长度恰为 size
     */
    public static boolean hasSize(Object[] array, int size) {
        return array != null && array.length == size;
    }

    /**
     * 数组长度恰为 length
     */
    public static boolean checkArrayLength(Object[] array, int length) {
        return array != null && array.length == length;
    }

    /**
     * 卡号：8 到 20 位数字
     */
    public static boolean isValidCardNumber(String cardNumber) {
        // matches tests the whole string against the pattern. For example, 12345678 passes, while
        // 1234567 and 1234-5678 fail.
        return cardNumber != null && cardNumber.matches("\\d{8,20}");
    }

    /**
     * 链接（去掉 ? 之后的参数）是否以图片后缀结尾
     */
    public static boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url;
        // Only the part before the first ? is tested. For example, a.PNG?x=1 becomes a.png and
        // matches.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Locale.ROOT keeps lowercasing the same whatever the device language is.
        path = path.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
