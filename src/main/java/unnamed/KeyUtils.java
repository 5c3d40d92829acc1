/*
 * Turns encoded key bytes into JCA key objects. Private keys are parsed as PKCS#8 and public keys
 * as X.509 SubjectPublicKeyInfo, while secret keys are wrapped directly. The asymmetric converters
 * ask SunJCE first and, if that provider or its algorithm is missing, retry with any installed
 * provider. Bytes that do not parse yield null rather than an exception, so callers must check the
 * result.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 
 * <code>KeyUtils</code><br>
 * 密钥转换工具类
 *
 */
public final class KeyUtils {


    /**
     * 将字节数组转换为PrivateKey对象<br>
     *
     * @param keyBytes 字节数组密钥
     * @param keyAlg 密钥算法
     * @return PrivateKey 转换得到的PrivateKey，失败时为null
     * @throws InvalidKeyException 转换密钥异常
     * @throws NoSuchAlgorithmException 不支持的加解密算法异常
     */
    public static final PrivateKey getPrivateKey(byte[] keyBytes, String keyAlg) throws InvalidKeyException,
        NoSuchAlgorithmException {
        // 优先采用SUN提供方的实现
        try {

            // Here NoSuchProviderException means SunJCE is not installed, and
            // NoSuchAlgorithmException means SunJCE is installed but lacks a KeyFactory for
            // keyAlg. Each case reaches its own catch below.
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlg, "SunJCE");
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
            return keyFactory.generatePrivate(spec);

        }
        catch (NoSuchAlgorithmException e) {
            // The provider-independent lookup picks the most preferred installed provider
            // supporting keyAlg, so the key may not come from SunJCE.
            try {
                KeyFactory keyFactory = KeyFactory.getInstance(keyAlg);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                return keyFactory.generatePrivate(spec);
            }
            catch (NoSuchAlgorithmException ex) {
                // Reached only when no installed provider supports keyAlg; the library's exception
                // is replaced by this message.
                throw new NoSuchAlgorithmException("No installed providers can create keys for the " + keyAlg + "algorithm");
            }
            catch (InvalidKeySpecException ex) {
                return null;
            }

        }
        catch (NoSuchProviderException e) {
            // If SunJCE is not installed at all, any installed provider is tried instead.
            try {
                return KeyFactory.getInstance(keyAlg).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            }
            catch (InvalidKeySpecException ex) {
                return null;
            }
        }
        catch (InvalidKeySpecException e) {
            // SunJCE rejected the bytes as not PKCS#8; the failure is reported as null.
            return null;
        }

    }

    /**
     * 将字节数组转换为PublicKey对象<br>
     *
     * @param keyBytes 字节数组密钥
     * @param keyAlg 密钥算法
     * @return PublicKey 转换得到的PublicKey，失败时为null
     * @throws InvalidKeyException 转换密钥异常
     * @throws NoSuchAlgorithmException 不支持的加解密算法异常
     */
    public static final PublicKey getPublicKey(byte[] keyBytes, String keyAlg) throws InvalidKeyException,
        NoSuchAlgorithmException {
        // 优先采用SUN提供方的实现
        try {

            // Same lookup order and null-on-bad-bytes rule as getPrivateKey, but the bytes must be
            // an X.509 encoding.
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlg, "SunJCE");
            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(spec);

        }
        catch (NoSuchAlgorithmException e) {
            try {
                KeyFactory keyFactory = KeyFactory.getInstance(keyAlg);
                X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                return keyFactory.generatePublic(spec);
            }
            catch (NoSuchAlgorithmException ex) {
                throw new NoSuchAlgorithmException("No installed providers can create keys for the " + keyAlg + "algorithm");
            }
            catch (InvalidKeySpecException ex) {
                return null;
            }

        }
        catch (NoSuchProviderException e) {
            // SunJCE is absent, so the default lookup is used. A NoSuchAlgorithmException from it
            // propagates unchanged, unlike in the branch above.
            try {
                return KeyFactory.getInstance(keyAlg).generatePublic(new X509EncodedKeySpec(keyBytes));
            }
            catch (InvalidKeySpecException ex) {
                return null;
            }
        }
        catch (InvalidKeySpecException e) {
            return null;
        }

    }

    /**
     * 将字节数组转换为SecretKey对象<br>
     *
     * @param keyBytes 字节数组密钥
     * @param keyAlg 密钥算法
     * @return SecretKey 以SecretKeySpec表示的密钥
     */
    public static final SecretKey getSecretKey(byte[] keyBytes, String keyAlg) {
        // SecretKeySpec stores the bytes under keyAlg without checking them against the algorithm.
        // A null or empty array makes it throw IllegalArgumentException.
        return new SecretKeySpec(keyBytes, keyAlg);

    }
}
