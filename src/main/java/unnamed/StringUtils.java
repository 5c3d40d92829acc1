/*
 * Static string helpers: null-aware comparison, formatting and resource lookup that fall back
 * instead of throwing, blank checks, first-letter case changes, reversal and full/half-width
 * conversion. None of the String or CharSequence helpers throws on null input; each maps null to
 * false, true, 0, null or an empty string.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.IllegalFormatException;

public final class StringUtils {
  private StringUtils() {
    // Throws even when called through reflection, so no instance can exist.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }
  //---如果CharSequence内容一致，则返回true
  public static boolean contentEquals(final CharSequence cs1, final CharSequence cs2) {
    if (cs1 == cs2) { //如果是同一对象
      return true;
    }
    if (cs1 == null || cs2 == null) {
      return false;
    }
    final int len = cs1.length();
    if (len != cs2.length()) {
      return false;
    }
    // Only two Strings use equals; mixed types go through the char loop, so a StringBuilder
    // holding "ab" equals the String "ab".
    if (cs1 instanceof String && cs2 instanceof String) { //如果都是String,使用equals比较
      return cs1.equals(cs2);
    }
    for (int i = 0; i < len; i++) {
      if (cs1.charAt(i) != cs2.charAt(i)) {
        return false;
      }
    }
    return true;
  }
  //---检查两个可能为空的字符串是否相等
  public static boolean equalsIgnoreCaseNullSafe(final @Nullable String str1,final String str2) {
    // null matches only null; a non-null str1 against a null str2 gives false, because
    // equalsIgnoreCase(null) is false.
    return str1==null?str2==null:str1.equalsIgnoreCase(str2);
  }
  public static String format(final @Nullable String content, final Object... args) {
    if (content == null) {
      return null;
    }
    // With no arguments the pattern comes back untouched, so "%d" stays "%d" instead of failing on
    // a missing argument.
    if (args == null || args.length <= 0) {
      return content;
    }
    try {
      return String.format(content, args);
    } catch (IllegalFormatException e) {
      e.printStackTrace();
      return content;
    }
  }

  public static String getString2(@StringRes int resId) {
    // The cast passes null as the whole varargs array, which format treats as no arguments.
    return getStringWithArgs(resId, (Object[]) null);
  }

  public static String getStringWithArgs(@StringRes int resId, Object... formatArgs) {
    String resString;
    try {
      resString = AppContextHolder.getApp().getString(resId);
      resString = format(resString, formatArgs);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
      // A missing resource yields the id in decimal, so 123 becomes "123".
      resString = String.valueOf(resId);
    }
    return resString;
  }

  public static String[] getStringArray2(@ArrayRes int resId) {
    String[] resString;
    try {
      resString = AppContextHolder.getApp().getResources().getStringArray(resId);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
      // Same fallback as above, wrapped in a one-element array.
      resString = new String[]{String.valueOf(resId)};
    }
    return resString;
  }

  public static boolean isEmpty(final CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  public static boolean isBlank(final String str) {
    if (str == null){ return true;}
    int len;
    if ((len = str.length()) == 0){ return true;}
    for (int i = 0; i < len; ++i){
      if (!Character.isWhitespace(str.charAt(i))){ return false;}
    }
    return true;
  }

  public static boolean isTrimmedEmpty(final String str) {
      return str == null || str.trim().length() == 0;
  }

  /**
   * 获取字符串的长度或0
   */
  public static int length2( CharSequence cs) {
    return cs == null ? 0 : cs.length();
  }

  /**
   * 首字母小写
   */
  public static String lowerFirstLetter(final String str) {
    if (str == null || str.length() == 0) {
      return "";
    }
    if (!Character.isUpperCase(str.charAt(0))) {
      return str;
    }
    // Adds 32, the distance from 'A' (65) to 'a' (97).
    return String.valueOf((char) (str.charAt(0) + 32)) + str.substring(1);
  }

  /**
   * 反转字符串
   */
  public static String reverse(final String str) {
    if (str == null) {
      return "";
    }
    int len = str.length();
    if (len <= 1) {
      return str;
    }
    // Performs len / 2 swaps and leaves an odd middle char in place; for "abc", positions 0 and 2
    // swap to give "cba".
    int mid = len >> 1;
    char[] chars = str.toCharArray();
    for (int i = 0; i < mid; ++i) {
      char c = chars[i];
      int j = len - i - 1;
      chars[i] = chars[j];
      chars[j] = c;
    }
    return new String(chars);
  }

  /**
   * 全角转半角
   */
  public static String toHalfWidth(final String str) {
    if (str == null || str.length() == 0) {
      return "";
    }
    char[] chars = str.toCharArray();
    int len = chars.length;
    for (int i = 0; i < len; i++) {
      // U+3000 becomes an ASCII space, and U+FF01..U+FF5E shift down by 65248 (0xFEE0), so 'Ａ'
      // U+FF21 becomes 'A' U+0041; all other chars are kept.
      if (chars[i] == '\u3000') {
        chars[i] = ' ';
      } else if ('\uff01' <= chars[i] && chars[i] <= '\uff5e') {
        chars[i] -= 65248;
      } else {
        chars[i] = chars[i];
      }
    }
    return new String(chars);
  }

  /**
   * 半角转全角
   */
  public static String toFullWidth(final String str) {
    if (str == null || str.length() == 0) {
      return "";
    }
    char[] chars = str.toCharArray();
    int len = chars.length;
    for (int i = 0; i < len; i++) {
      // The inverse mapping: a space becomes U+3000 and '!'..'~' shift up by 65248, so 'A' becomes
      // U+FF21.
      if (chars[i] == ' ') {
        chars[i] = '\u3000';
      } else if ('!' <= chars[i] && chars[i] <= '~') {
        chars[i] += 65248;
      } else {
        chars[i] = chars[i];
      }
    }
    return new String(chars);
  }

  /**
   * 首字母大写
   */
  public static String upperFirstLetter(final String str) {
    if (str == null || str.length() == 0) {
      return "";
    }
    if (!Character.isLowerCase(str.charAt(0))) {
      return str;
    }
    // Subtracting 32 maps 'a' (97) to 'A' (65); adding a char to a String concatenates them into a
    // String.
    return (char) (str.charAt(0) - 32) + str.substring(1);
  }

  /**
   * null转为长度为0的字符串
   */
  public static String nullToEmpty(final String str) {
    return str == null ? "" : str;
  }
}
