/*
 * Creates RSA key pairs and turns each half into a Base64 string. Every generate alias calls
 * createKeyMap, which builds a new pair on each call. Every extract alias reads one entry from
 * such a map and encodes its getEncoded() bytes, so a public string and a private string only
 * match when both come from the same map.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录时为用户生成的密钥对（RSA 2048）。公钥（X.509，Base64）作为 userpk 随登录请求上送；
 * 私钥（PKCS#8，Base64）留在本机，交给 LoginResultHandler 保存，用于之后的签名。
 *
 * 三组同义的方法分别被短信登录、支付宝登录与密码登录使用：
 * generateKeys / createKeyMap / generateParams 生成，
 * getUserPk / getUserpk / extractPublicKey 取公钥，
 * getSign / getSignature / extractPrivateKey 取私钥（签名密钥）。
 */
public final class KeyPairHelper {

    public static final String KEY_ALGORITHM = "RSA";
    public static final int KEY_SIZE = 2048;
    public static final String PUBLIC_KEY = "userPublicKey";
    public static final String PRIVATE_KEY = "userPrivateKey";

    private KeyPairHelper() {
    }

    /** 生成一对新密钥，放在 map 的 PUBLIC_KEY / PRIVATE_KEY 下 */
    public static Map<String, Object> createKeyMap() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        // initialize must run before generateKeyPair so that the pair is 2048 bits rather than the
        // provider's default size.
        generator.initialize(KEY_SIZE);
        KeyPair pair = generator.generateKeyPair();
        Map<String, Object> keyMap = new HashMap<>(2);
        keyMap.put(PUBLIC_KEY, pair.getPublic());
        keyMap.put(PRIVATE_KEY, pair.getPrivate());
        return keyMap;
    }

    public static Map<String, Object> generateKeys() throws Exception {
        return createKeyMap();
    }

    public static Map<String, Object> generateParams() throws Exception {
        return createKeyMap();
    }

    /** 公钥的 X.509 编码，Base64 无换行 */
    public static String extractPublicKey(Map<String, Object> keyMap) {
        // A map without PUBLIC_KEY gives null here and fails at getEncoded with a
        // NullPointerException; a value of another type fails the cast with a ClassCastException.
        PublicKey key = (PublicKey) keyMap.get(PUBLIC_KEY);
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    public static String getUserPk(Map<String, Object> keyMap) {
        return extractPublicKey(keyMap);
    }

    public static String getUserpk(Map<String, Object> keyMap) {
        return extractPublicKey(keyMap);
    }

    /** 私钥的 PKCS#8 编码，Base64 无换行 */
    public static String extractPrivateKey(Map<String, Object> keyMap) {
        // A missing or mistyped PRIVATE_KEY entry fails here in the same two ways.
        PrivateKey key = (PrivateKey) keyMap.get(PRIVATE_KEY);
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    public static String getSign(Map<String, Object> keyMap) {
        return extractPrivateKey(keyMap);
    }

    public static String getSignature(Map<String, Object> keyMap) {
        return extractPrivateKey(keyMap);
    }
}
