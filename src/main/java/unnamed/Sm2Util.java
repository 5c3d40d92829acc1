package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1Curve;

/**
 * Static SM2 helpers on the SM2 P-256 curve: encryption, signing, key bytes, and conversion
 * between raw ciphertext 0x04 || x || y || C2 || C3 and its ASN.1 DER form.
 */
public class Sm2Util extends CryptoBase {

    /**
     * Used as the coordinate byte length and also as the C3 digest length that cipherToAsn1 and
     * parseCipherDefault pass on.
     */
    public static final int KEY_BYTES = 32;

    // 椭圆曲线 y2=x3+Ax+B 中各系数字面定义
    // 256位素域Fp的参数
    public static final SM2P256V1Curve CURVE = new SM2P256V1Curve();

    // 椭圆曲线参数
    public static final BigInteger PRIME = CURVE.getQ();  // 椭圆曲线所在有限域的阶
    public static final BigInteger CURVE_A = CURVE.getA().toBigInteger();  // 常数项a的值
    public static final BigInteger CURVE_B = CURVE.getB().toBigInteger();  // 常数项b的值
    public static final BigInteger ORDER = CURVE.getOrder();  // 密钥 d 的上限，方便随机密钥的生成
    public static final BigInteger COFACTOR = CURVE.getCofactor();  // 余因子

    // 椭圆曲线基点 G 的横纵坐标
    public static final BigInteger GX = new BigInteger("32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7", 16);
    public static final BigInteger GY = new BigInteger("BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0", 16);
    // 椭圆曲线基点 G
    public static final org.bouncycastle.math.ec.ECPoint BASE_POINT = CURVE.createPoint(GX, GY);
    // 椭圆曲线普通域参数
    public static final ECDomainParameters DOMAIN_PARAMS =
            new ECDomainParameters(CURVE, BASE_POINT, ORDER, COFACTOR);
    // 密钥的字节长度
    public static final int KEY_LENGTH = EcKeyUtil.fieldByteLength(DOMAIN_PARAMS);

    // 椭圆曲线的 JCA 类型定义
    public static final EllipticCurve EC_CURVE;
    // 椭圆曲线基点 G 的 java.security.spec.ECPoint 类型定义
    public static final ECPoint EC_GENERATOR;
    // 椭圆曲线的 ECParameterSpec 类型定义
    public static final ECParameterSpec EC_PARAM_SPEC;

    // 椭圆曲线的 JCA 类型定义
    static {
        // JCA view of the same curve, built from the Bouncy Castle values so both APIs describe
        // identical parameters.
        ECFieldFp ecFieldFp = new ECFieldFp(PRIME);
        EC_CURVE = new EllipticCurve(ecFieldFp, CURVE_A, CURVE_B);
    }

    static {
        // 椭圆曲线静态常量初始化
        BigInteger x = BASE_POINT.getAffineXCoord().toBigInteger();
        BigInteger y = BASE_POINT.getAffineYCoord().toBigInteger();
        EC_GENERATOR = new ECPoint(x, y);

        // ECParameterSpec takes the cofactor as an int; intValue keeps only the low 32 bits, which
        // is enough for this curve's small cofactor.
        int h = COFACTOR.intValue();
        // 椭圆曲线的 ECParameterSpec 类型定义
        EC_PARAM_SPEC = new ECParameterSpec(EC_CURVE, EC_GENERATOR, ORDER, h);
    }

    /**
     * 使用标准的C1C2C3顺序将 ASN1 密文编码格式变换为 RAW 格式的密文字节数组 <p>
     * 将 [ASN1DERSM2Cipher] 变换为 RAW 格式
     *
     * @param asn1Cipher ASN1 密文（ASN.1 格式）
     * @return RAW格式密文
     */
    public static byte[] cipherAsn1ToRaw(byte[] asn1Cipher) {
        // Expects SEQUENCE { INTEGER x, INTEGER y, OCTET STRING C3, OCTET STRING C2 }. Other
        // element types fail the casts with ClassCastException.
        ASN1Sequence sequence = ASN1Sequence.getInstance(asn1Cipher);
        ASN1Integer c1X = (ASN1Integer) sequence.getObjectAt(0);
        ASN1Integer c1Y = (ASN1Integer) sequence.getObjectAt(1);
        // toByteArray is signed two's complement. A coordinate with its top bit set gives 33 bytes
        // with a leading 0x00, and a small one gives fewer than 32, so both are normalised below.
        byte[] encodedC1X = c1X.getValue().toByteArray();
        byte[] encodedC1Y = c1Y.getValue().toByteArray();
        // C1 的坐标统一为密钥字节长度
        encodedC1X = padToKeyLength(encodedC1X);
        encodedC1Y = padToKeyLength(encodedC1Y);

        byte[] encodedHash = ((DEROctetString) sequence.getObjectAt(2)).getOctets();
        byte[] encodedCipherText = ((DEROctetString) sequence.getObjectAt(3)).getOctets();

        // |1 + keyBytes * 2 + digest.length + rawCipherText.length|
        byte[] rawCipher = new byte[1 + encodedC1X.length + encodedC1Y.length + encodedCipherText.length + encodedHash.length];

        // 0x04 marks an uncompressed point, which makes C1 65 bytes. Example: a 10-byte C2 and a
        // 32-byte C3 give 1 + 32 + 32 + 10 + 32 = 107 bytes.
        rawCipher[0] = 0x04;
        int offset = 1;
        System.arraycopy(encodedC1X, 0, rawCipher, offset, encodedC1X.length);
        offset += encodedC1X.length;
        System.arraycopy(encodedC1Y, 0, rawCipher, offset, encodedC1Y.length);
        offset += encodedC1Y.length;
        // C2 is written before C3 even though the sequence stores C3 first. This gives the C1C2C3
        // order that SM2Engine reads.
        System.arraycopy(encodedCipherText, 0, rawCipher, offset, encodedCipherText.length);
        offset += encodedCipherText.length;
        System.arraycopy(encodedHash, 0, rawCipher, offset, encodedHash.length);

        return rawCipher;
    }

    /**
     * 将 ASN1 格式的签名变换为 RAW 格式的签名
     *
     * @param rawSignature ASN.1 格式签名
     * @return RAW格式签名
     */
    public static byte[] signatureAsn1ToRaw(byte[] rawSignature) {
        // Turns DER SEQUENCE { r, s } into r || s, each padded to KEY_LENGTH bytes, so the result
        // is always 2 * KEY_LENGTH bytes.
        ASN1Sequence sequence = ASN1Sequence.getInstance(rawSignature);
        ASN1Integer r = (ASN1Integer) sequence.getObjectAt(0);
        ASN1Integer s = (ASN1Integer) sequence.getObjectAt(1);
        byte[] encodedR = r.getValue().toByteArray();
        byte[] encodedS = s.getValue().toByteArray();
        // r和s都以密钥字节长度作为大整数的标准化长度
        encodedR = padToKeyLength(encodedR);
        encodedS = padToKeyLength(encodedS);

        byte[] rawSign = new byte[encodedR.length + encodedS.length];

        System.arraycopy(encodedR, 0, rawSign, 0, encodedR.length);
        System.arraycopy(encodedS, 0, rawSign, encodedR.length, encodedS.length);

        return rawSign;
    }

    /**
     * 私钥解密
     *
     * @param privateKeyParam 私钥
     * @param asn1Cipher      ASN.1 密文
     * @return byte[]
     * @throws InvalidCipherTextException /
     */
    public static byte[] decryptWithParams(ECPrivateKeyParameters privateKeyParam, byte[] asn1Cipher) throws InvalidCipherTextException {
        // 解密
        SM2Engine sm2Engine = new SM2Engine();
        // false selects decryption. With no mode given, SM2Engine reads raw 04 || C1 || C2 || C3,
        // so DER input must go through cipherAsn1ToRaw first. A C3 mismatch raises
        // InvalidCipherTextException.
        sm2Engine.init(false, privateKeyParam);

        return sm2Engine.processBlock(asn1Cipher, 0, asn1Cipher.length);
    }

    /**
     * 使用私钥解密
     *
     * @param privateKey 私钥
     * @param asn1Cipher 密文
     * @return byte[]
     * @throws InvalidCipherTextException /
     */
    public static byte[] decrypt(BCECPrivateKey privateKey, byte[] asn1Cipher) throws InvalidCipherTextException {
        ECPrivateKeyParameters privateKeyParam = EcKeyUtil.toPrivateKeyParameters(privateKey);
        return decryptWithParams(privateKeyParam, asn1Cipher);
    }

    /**
     * Sm2密文 RAW格式变换为 ASN1 格式
     *
     * @param keyBytes  密钥长度
     * @param digestLen 摘要长度
     * @param rawCipher 密文
     * @return ASN.1 格式密文
     */
    public static byte[] rawCipherToAsn1(int keyBytes, int digestLen, byte[] rawCipher) throws IOException {
        // Byte 0, the point marker, is skipped. C2 is whatever lies between y and the last
        // digestLen bytes. Example: a 107-byte input with keyBytes = digestLen = 32 gives C2 = 107
        // - 97 = 10. Input shorter than 1 + 2 * keyBytes + digestLen throws.
        byte[] c1x = new byte[keyBytes];
        System.arraycopy(rawCipher, 1, c1x, 0, keyBytes);
        int offset = keyBytes + 1;

        byte[] c1y = new byte[keyBytes];
        System.arraycopy(rawCipher, offset, c1y, 0, keyBytes);
        offset += keyBytes;

        byte[] c2 = new byte[rawCipher.length - c1x.length - c1y.length - 1 - digestLen];
        System.arraycopy(rawCipher, offset, c2, 0, c2.length);
        offset += c2.length;

        byte[] c3 = new byte[digestLen];
        System.arraycopy(rawCipher, offset, c3, 0, c3.length);

        // 坐标按无符号大整数编码
        ASN1Encodable[] entries = {new ASN1Integer(new BigInteger(1, c1x)), new ASN1Integer(new BigInteger(1, c1y)), new DEROctetString(c3), new DEROctetString(c2)};
        // The element order x, y, C3, C2 is the one cipherAsn1ToRaw reads, so the two methods
        // convert back and forth.
        DERSequence sequence = new DERSequence(entries);

        return sequence.getEncoded("DER");
    }

    public static byte[] cipherToAsn1(byte[] rawCipher) throws IOException {
        // KEY_BYTES is passed as the digest length, so C3 is taken as the last 32 bytes.
        return rawCipherToAsn1(EcKeyUtil.fieldByteLength(DOMAIN_PARAMS), KEY_BYTES, rawCipher);
    }

    /**
     * 重新进行签名编码
     *
     * @param rawSign RAW格式签名
     * @return Asn1签名
     */
    public static byte[] rawSignatureToAsn1(byte[] rawSign) throws IOException {
        // Reads r from bytes 0-31 and s from bytes 32-63 as unsigned values. Bytes past 64 are
        // ignored, and a shorter array throws.
        BigInteger r = new BigInteger(1, copyRange(rawSign, 0, KEY_BYTES));
        BigInteger s = new BigInteger(1, copyRange(rawSign, KEY_BYTES, KEY_BYTES));
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(r));
        v.add(new ASN1Integer(s));
        return new DERSequence(v).getEncoded("DER");
    }

    /**
     * Sm2加密
     *
     * @param ecPublicKeyParameters 公钥
     * @param plain                 明文
     * @return C1C2C3顺序
     */
    public static byte[] encryptWithParams(ECPublicKeyParameters ecPublicKeyParameters, byte[] plain)
            throws InvalidCipherTextException {

        SM2Engine sm2Engine = new SM2Engine();
        // A new SecureRandom supplies the ephemeral key, so encrypting the same plaintext twice
        // gives different output. The result is raw C1C2C3.
        sm2Engine.init(true, new ParametersWithRandom(ecPublicKeyParameters, new SecureRandom()));
        return sm2Engine.processBlock(plain, 0, plain.length);
    }

    /**
     * Sm2加密
     *
     * @param publicKey 公钥
     * @param plain     明文
     * @return C1C2C3顺序
     */
    public static byte[] encrypt(BCECPublicKey publicKey, byte[] plain) throws InvalidCipherTextException {
        // 公钥
        ECPublicKeyParameters ecPublicKeyParameters = EcKeyUtil.toPublicKeyParameters(publicKey);
        return encryptWithParams(ecPublicKeyParameters, plain);
    }

    /**
     * 二进制拷贝
     *
     * @param from   原始字节数组
     * @param offset 开始的位置(包含)
     * @param length 总共需要拷贝的字节数
     * @return 拷贝后的数组
     */
    private static byte[] copyRange(byte[] from, int offset, int length) {
        byte[] to = new byte[length];
        // Throws IndexOutOfBoundsException when offset + length exceeds from.length.
        System.arraycopy(from, offset, to, 0, length);
        return to;
    }

    /**
     * 将大整数字节数组规整为密钥字节长度（移除多余的前置字节或在前面补0）
     *
     * @param from 源字节数组
     * @return 规整后的数组
     */
    private static byte[] padToKeyLength(byte[] from) {
        int fromStart = 0;
        byte[] result;

        // Longer input keeps only its last KEY_LENGTH bytes; for example, a 33-byte 00 8F ...
        // loses the leading sign byte. Shorter input is right-aligned behind zero bytes.
        if (from.length != KEY_LENGTH) {
            result = new byte[KEY_LENGTH];

            if (from.length > KEY_LENGTH) {
                fromStart = from.length - result.length;
                System.arraycopy(from, fromStart, result, 0, result.length);
            } else {
                System.arraycopy(from, fromStart, result, result.length - from.length, from.length);
            }
        } else {
            // The input array itself is returned, not a copy.
            result = from;
        }

        return result;
    }

    /**
     * 使用 Java 的 JCA 密钥族 API 生成国密密钥对
     *
     * @return KeyPair
     */
    public static KeyPair generateKeyPair() throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        SecureRandom secureRandom = new SecureRandom();

        return EcKeyUtil.generateKeyPairJce(DOMAIN_PARAMS, secureRandom);
    }

    /**
     * 使用 Bouncy Castle 底层 API 生成国密密钥对
     *
     * @return 国密密钥对 AsymmetricCipherKeyPair
     */
    public static AsymmetricCipherKeyPair generateKeyParams() {
        SecureRandom secureRandom = new SecureRandom();

        return EcKeyUtil.generateKeyPairBc(DOMAIN_PARAMS, secureRandom);
    }

    // region JCA 类型密钥对的国密扩展方法 ========================================================

    /**
     * JCA Private Key 类型的密钥的国密私钥字节数组提取
     *
     * @param bcecPrivateKey 密钥
     * @return 国密私钥字节数组
     */
    public static byte[] getPrivateKeyBytes(BCECPrivateKey bcecPrivateKey) {
        // 提取出来的默认为有符号补码形式
        byte[] tempArray = bcecPrivateKey.getD().toByteArray();
        // padToKeyLength yields exactly KEY_LENGTH bytes, dropping a sign byte or adding leading
        // zeros.
        return padToKeyLength(tempArray);
    }

    /**
     * ECPublicKeyParameters 类型公钥的国密公钥字节数组坐标对提取
     *
     * @param publicKeyParameters ECPublicKeyParameters
     * @return 公钥国密坐标对
     */
    public static byte[] getPublicKeyCoordinates(ECPublicKeyParameters publicKeyParameters) {
        // getEncoded(false) is 0x04 || X || Y. Skipping byte 0 leaves X || Y, which is 64 bytes
        // for 32-byte coordinates.
        byte[] encoded = publicKeyParameters.getQ().getEncoded(false);
        byte[] result = new byte[KEY_LENGTH * 2];
        System.arraycopy(encoded, 1, result, 0, result.length);
        return result;
    }

    /**
     * JCA Public Key 类型的密钥的国密公钥字节数组坐标对提取
     *
     * @param bcecPublicKey 密钥
     * @return 公钥国密坐标对
     */
    public static byte[] getPublicKeyCoordinatesOf(BCECPublicKey bcecPublicKey) {
        // Same layout as getPublicKeyCoordinates.
        byte[] encoded = bcecPublicKey.getQ().getEncoded(false);
        byte[] result = new byte[KEY_LENGTH * 2];
        System.arraycopy(encoded, 1, result, 0, result.length);
        return result;
    }

    // endregion 结束

    /**
     * 国密 SM2 密文的 RAW 格式解析 <br/>
     * RAW 格式默认为标准的 C1C2C3 密文顺序
     *
     * @param keyBytes  密钥长度
     * @param digestLen 摘要长度
     * @param rawCipher 密文
     * @return SM2Cipher
     */
    public static Sm2Ciphertext parseCipher(int keyBytes, int digestLen, byte[] rawCipher) {
        // Unlike rawCipherToAsn1, C1 here keeps the 0x04 byte. With keyBytes 32, C1 is bytes 0-64,
        // and C2 starts at 65 and runs up to the last digestLen bytes.
        int startPos = 1;

        byte[] c1 = new byte[2 * keyBytes + 1];
        System.arraycopy(rawCipher, 0, c1, 0, c1.length);
        // startPos becomes c1.length, the index of the first C2 byte.
        startPos += c1.length - 1;

        byte[] c2 = new byte[rawCipher.length - c1.length - digestLen];
        System.arraycopy(rawCipher, startPos, c2, 0, c2.length);
        startPos += c2.length;

        byte[] c3 = new byte[digestLen];
        System.arraycopy(rawCipher, startPos, c3, 0, c3.length);

        Sm2Ciphertext sm2Cipher = new Sm2Ciphertext();
        sm2Cipher.setC1(c1);
        sm2Cipher.setC2(c2);
        sm2Cipher.setC3(c3);
        sm2Cipher.setCipherText(rawCipher);

        return sm2Cipher;
    }

    /**
     * 使用默认的 C1C2C3 顺序和默认的密钥参数解析 SM2 密文
     *
     * @param rawCipher 原始密文
     * @return SM2Cipher
     */
    public static Sm2Ciphertext parseCipherDefault(byte[] rawCipher) {
        return parseCipher(EcKeyUtil.fieldByteLength(DOMAIN_PARAMS), KEY_BYTES, rawCipher);
    }

    /**
     * 国密 SM2 签名（使用默认的 userId）
     *
     * @param privateKeyParameters 私钥（ECPrivateKeyParameters）
     * @param message              消息
     * @return 签名
     */
    public static byte[] sign(ECPrivateKeyParameters privateKeyParameters, byte[] message) throws CryptoException {
        // A null ID lets SM2Signer use its built-in default ID. Verification must use the same ID
        // or it fails.
        return signWithId(privateKeyParameters, null, message);
    }

    /**
     * 国密 SM2 签名
     *
     * @param privateKeyParameters 私钥（ECPrivateKeyParameters）
     * @param userId               用户 ID
     * @param message              消息
     * @return 签名
     */
    public static byte[] signWithId(ECPrivateKeyParameters privateKeyParameters, byte[] userId, byte[] message) throws CryptoException {
        SM2Signer sm2Signer = new SM2Signer();

        // Fresh randomness on every call, so repeated signatures of the same message differ.
        CipherParameters cipherParameters = new ParametersWithRandom(privateKeyParameters, new SecureRandom());
        if (userId != null) {
            // The ID wrapper must be outermost, because SM2Signer unwraps ParametersWithID before
            // ParametersWithRandom.
            cipherParameters = new ParametersWithID(cipherParameters, userId);
        }

        sm2Signer.init(true, cipherParameters);
        sm2Signer.update(message, 0, message.length);
        // Bouncy Castle's default encoding returns DER SEQUENCE { r, s }; signatureAsn1ToRaw turns
        // it into r || s.
        return sm2Signer.generateSignature();
    }

    /**
     * 国密 SM2 签名（使用默认的 userId 和 JCA 类型的私钥）
     *
     * @param bcecPrivateKey JCA私钥类型
     * @param message        消息
     * @return 签名
     */
    public static byte[] signWithKey(BCECPrivateKey bcecPrivateKey, byte[] message) throws NoSuchAlgorithmException, NoSuchProviderException, CryptoException {
        ECPrivateKeyParameters privateKeyParameters = EcKeyUtil.toPrivateKeyParameters(bcecPrivateKey);
        return signWithId(privateKeyParameters, null, message);
    }

    /**
     * 国密 SM2 签名（使用 JCA 类型的私钥）
     *
     * @param bcecPrivateKey JCA私钥类型
     * @param userId         用户 ID
     * @param message        消息
     * @return 签名
     */
    public static byte[] signWithKeyAndId(BCECPrivateKey bcecPrivateKey, byte[] userId, byte[] message) throws CryptoException {
        ECPrivateKeyParameters privateKeyParameters = EcKeyUtil.toPrivateKeyParameters(bcecPrivateKey);
        return signWithId(privateKeyParameters, userId, message);
    }

    /**
     * 国密 SM2 验签（使用默认的 userId）
     *
     * @param publicKeyParameters 公钥
     * @param message             消息
     * @param signature           签名
     * @return 是否验签成功
     */
    public static boolean verify(ECPublicKeyParameters publicKeyParameters, byte[] message, byte[] signature) {
        return verifyWithId(publicKeyParameters, null, message, signature);
    }

    /**
     * 国密 SM2 验签
     *
     * @param ecPublicKeyParameters 公钥
     * @param userId                用户 ID
     * @param message               消息
     * @param signature             签名
     * @return 是否验签成功
     */
    public static boolean verifyWithId(ECPublicKeyParameters ecPublicKeyParameters, byte[] userId, byte[] message, byte[] signature) {
        SM2Signer signer = new SM2Signer();
        CipherParameters cipherParameters = ecPublicKeyParameters;
        if (userId != null) {
            cipherParameters = new ParametersWithID(cipherParameters, userId);
        }
        signer.init(false, cipherParameters);

        signer.update(message, 0, message.length);
        // Expects the DER form, so raw r || s must pass through rawSignatureToAsn1 first.
        return signer.verifySignature(signature);
    }

    /**
     * 国密 SM2 验签（使用默认的 userId 和 [BCECPublicKey] 验签）
     *
     * @param bcecPublicKey JCA公钥类型
     * @param message       消息
     * @param signature     签名
     * @return 是否验签成功
     */
    public static boolean verifyWithKey(BCECPublicKey bcecPublicKey, byte[] message, byte[] signature) {

        ECPublicKeyParameters ecPublicKeyParameters = EcKeyUtil.toPublicKeyParameters(bcecPublicKey);
        return verifyWithId(ecPublicKeyParameters, null, message, signature);
    }

    /**
     * 国密 SM2 验签（使用 [BCECPublicKey] 验签）
     *
     * @param bcecPublicKey JCA公钥类型
     * @param userId        用户 ID
     * @param message       消息
     * @param signature     签名
     * @return 是否验签成功
     */
    public static boolean verifyWithKeyAndId(BCECPublicKey bcecPublicKey, byte[] userId, byte[] message, byte[] signature) {
        ECPublicKeyParameters ecPublicKeyParameters = EcKeyUtil.toPublicKeyParameters(bcecPublicKey);
        return verifyWithId(ecPublicKeyParameters, userId, message, signature);
    }

}
