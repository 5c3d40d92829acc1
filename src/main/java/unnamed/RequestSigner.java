/*
 * Builds a canonical string from request parameters and signs it with an RSA private key.
 * buildSignContent sorts the keys, drops null or empty values, and joins the remaining pairs as
 * key=value with &. sign then turns that string into a Base64 signature, so the two are used in
 * that order.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * 华为钱包请求签名：参数按键名排序拼成 k1=v1&k2=v2（跳过空值），再用 RSA 私钥签名并 Base64 编码。
 */
public class RequestSigner {

    /**
     * 待签名串：键名升序，空值不参与
     */
    public String buildSignContent(Map<String, Object> params) {
        StringBuilder content = new StringBuilder();
        // The TreeMap copy sorts keys in natural string order. Example: {b=2, a=1, c=""} gives
        // a=1&b=2, because c is skipped.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            Object value = entry.getValue();
            if (value == null || TextUtils.isEmpty(String.valueOf(value))) {
                continue;
            }
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(value);
        }
        return content.toString();
    }

    /**
     * @param content    待签名串
     * @param privateKey PKCS#8 私钥的 Base64
     * @param algorithm  签名算法，如 SHA256WithRSA
     * @return 签名的 Base64；私钥不可用时为 null
     */
    public String sign(String content, String privateKey, String algorithm) {
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the encoded signature on one line with no line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.e("RequestSigner", "sign failed: " + e);
            return null;
        }
    }
}
