/*
 * Static text helpers: stack-trace formatting, splitting on the first '|', emptiness checks and
 * query parsing.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextUtil {
    public static String stackTraceToString(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder();
        // A null array throws NullPointerException here.
        int length = stackTraceElementArr.length;
        for (int i = 0; i < length; i++) {
            sb.append("    at ");
            sb.append(stackTraceElementArr[i].toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    public static String afterDelimiter(String str) {
        // Keeps the text after the first '|': "a|b|c" gives "b|c"; a leading '|' or no '|' returns
        // the input unchanged.
        return (str.contains("|") && !str.startsWith("|")) ? str.substring(str.indexOf("|") + 1) : str;
    }

    public static boolean isEmptyText(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static Map<String, String> parseQueryParams(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        Map<String, String> linkedHashMap = new LinkedHashMap();
        int i = 0;
        do {
            int indexOf = encodedQuery.indexOf('&', i);
            if (indexOf == -1) {
                indexOf = encodedQuery.length();
            }
            int indexOf2 = encodedQuery.indexOf('=', i);
            // A pair without '=' gets an empty value; "a=1&b&=x" yields a=1 and b empty, while
            // "=x" is skipped for its empty key.
            if (indexOf2 > indexOf || indexOf2 == -1) {
                indexOf2 = indexOf;
            }
            String substring = encodedQuery.substring(i, indexOf2);
            if (!TextUtils.isEmpty(substring)) {
                // A repeated key keeps its first position but takes the later value.
                linkedHashMap.put(Uri.decode(substring), Uri.decode(indexOf2 == indexOf ? "" : encodedQuery.substring(indexOf2 + 1, indexOf)));
            }
            i = indexOf + 1;
        } while (i < encodedQuery.length());
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public static String beforeDelimiter(String str) {
        // Keeps the text before the first '|': "a|b|c" gives "a"; a trailing '|' or no '|' returns
        // the input unchanged.
        return (str.contains("|") && !str.endsWith("|")) ? str.substring(0, str.indexOf("|")) : str;
    }
}
