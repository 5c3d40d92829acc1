/*
 * Signs a JSONObject for the card platform. Keys are sorted, "sign" and empty values are skipped,
 * pairs are joined with '&', the channel key is appended and the result is hashed with MD5 into
 * uppercase hex. SignUtil2 produces lowercase hex instead.
 */
package unnamed;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 交通卡平台接口签名：除 sign 外的非空字段按键名排序拼成 k1=v1&k2=v2，再接 &key=渠道密钥，取 MD5（大写十六进制）
 */
public class SignUtil {

    private static final String CHANNEL_KEY = "TRAVELCARD_SIGN_KEY_PLACEHOLDER";

    public static String sign(JSONObject json) {
        List<String> keys = new ArrayList<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        // Keys sort in natural String order, so uppercase names come before lowercase ones ("B"
        // before "a").
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            String value = json.optString(key, "");
            // For example, {"b":"2","a":"1","c":"","sign":"x"} builds "a=1&b=2&key=" followed by
            // CHANNEL_KEY.
            if ("sign".equals(key) || value.isEmpty()) {
                continue;
            }
            content.append(key).append('=').append(value).append('&');
        }
        // The last pair's trailing '&' joins directly onto "key=", so nothing is stripped. With no
        // usable fields the text is just "key=" and the key.
        content.append("key=").append(CHANNEL_KEY);
        return md5(content.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return HexUtils.bytesToHex(digest).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
