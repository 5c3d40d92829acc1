/*
 * Builds request signatures from a map or from a request object's fields, and hashes passwords,
 * all as lowercase-hex MD5. sign collects the object's non-null fields by reflection into a map;
 * generateSign sorts that map, filters it, joins it with the key and hashes the text. encrypt and
 * encryptObjectMD5 only forward to sign, while generate hands its content to TxnSigner.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pellato.base.util.http.retrofit.PostParam;
import com.tool.sign.txn.TxnSigner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名工具。
 * 签名串：参数按名字升序，跳过 sign 与空值，拼成 k1=v1&k2=v2…&key=密钥，取 UTF-8 字节的 MD5（小写十六进制）。
 * 非字符串/数字的值先转 JSON 文本。
 */
public class SignUtil2 {

    /**
     * One shared signer is reused by every generate call.
     */
    private static final TxnSigner TXN_SIGNER = new TxnSigner();

    /**
     * 对参数表签名
     */
    public static String generateSign(Map<String, Object> params, String key) {
        // Copying into a TreeMap sorts the keys in natural String order. A null params map still
        // signs just "key=" plus the key.
        TreeMap<String, Object> sorted = new TreeMap<>();
        if (params != null) {
            sorted.putAll(params);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            // Entries whose text is null or empty are dropped. For example, {"b":2,"a":"x","c":""}
            // with key K hashes "a=x&b=2&key=K".
            String value = valueText(entry.getValue());
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(value).append('&');
        }
        // A null key counts as empty, so the text then ends in "key=".
        sb.append("key=").append(key == null ? "" : key);
        return md5(sb.toString());
    }

    /**
     * 对请求实体签名：取实体（含父类）全部非空字段，名字取 @PostParam 的值（为空时取字段名），
     * token 与 sessionId 不参与（它们不进请求体）
     */
    public static String sign(Object entity, String key) {
        // For example, a field annotated @PostParam("amt") holding 100, plus a null field, gives
        // the map {amt=100}.
        return generateSign(collect(entity), key);
    }

    /**
     * 同 sign
     */
    public static String encrypt(Object entity, String key) {
        return sign(entity, key);
    }

    /**
     * 同 sign
     */
    public static String encryptObjectMD5(Object entity, String key) {
        return sign(entity, key);
    }

    /**
     * 请求体摘要（codesign）：内容 UTF-8 字节的 SHA-256，大写十六进制
     */
    public static String generate(String content) {
        // null content is signed as "".
        return TXN_SIGNER.sign(content == null ? "" : content);
    }

    /**
     * 密码编码：MD5（小写十六进制）；null 作空串
     */
    public static String encode(String password) {
        // Uses the same md5 as the signatures, so the result is 32 lowercase hex characters; null
        // and "" hash the same.
        return md5(password == null ? "" : password);
    }

    private static Map<String, Object> collect(Object entity) {
        TreeMap<String, Object> map = new TreeMap<>();
        if (entity == null) {
            return map;
        }
        // Each field from ReflectUtil.getAllFields is made accessible and read. A field that
        // throws is logged and skipped rather than stopping the collection.
        for (Field field : ReflectUtil.getAllFields(entity.getClass())) {
            try {
                field.setAccessible(true);
                Object value = field.get(entity);
                if (value == null) {
                    continue;
                }
                PostParam postParam = field.getAnnotation(PostParam.class);
                // A blank annotation value falls back to the Java field name.
                String name = postParam != null && !TextUtils.isEmpty(postParam.value())
                        ? postParam.value() : field.getName();
                // The check uses the resolved name, so a field mapped to "token" through
                // @PostParam is left out too.
                if ("token".equals(name) || "sessionId".equals(name)) {
                    continue;
                }
                // If two fields resolve to the same name, the field read later replaces the
                // earlier value.
                map.put(name, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    private static String valueText(Object value) {
        if (value == null) {
            return null;
        }
        // Plain values use toString, so true gives "true" and the BigDecimal 1.50 gives "1.50".
        // Other objects are serialized to JSON text by fastjson.
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character) {
            return value.toString();
        }
        return JSON.toJSONString(value);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff keeps the byte in the range 0 to 255, so -1 prints as "ff".
                // %02x pads small values, so 0x0a prints as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A failure is rethrown unchecked, unlike SignUtil.md5, which returns "".
            throw new IllegalStateException(e);
        }
    }
}
