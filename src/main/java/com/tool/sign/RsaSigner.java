/*
 * Signs text with an RSA private key whose modulus and exponent are read as hex strings through
 * KeyConfigReader, and returns the signature as uppercase hex. signTxn fetches the key parts,
 * builds the key, signs the UTF-8 bytes and hex-encodes the result. The static key fields are
 * overwritten on every call and shared by all callers.
 */
package com.tool.sign;

import android.content.Context;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;

public class RsaSigner {

    private static String ALGORITHM = "RSA";

    private static String privateExponent;

    private static String privateModulus;

    private static KeyConfigReader configReader = new KeyConfigReader();

    public static String signTxn(Context context, String str) {
        try {
            privateExponent = configReader.getPrivateExponent(context);
            privateModulus = configReader.getPrivateModulus(context);
            // Radix 16 means both strings must be hexadecimal, e.g. "010001" parses to 65537.
            RSAPrivateKey sysPrivateKey = buildPrivateKey(privateModulus, privateExponent, 16);
            // Passing "" selects the default SHA1WithRSA algorithm in sign.
            String sign = toHex(sign(str.getBytes("utf-8"), sysPrivateKey, ""));//UTF-8
            return sign;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing or non-hex key part, surfaces as an unchecked
            // IllegalStateException with the cause attached.
            throw new IllegalStateException("Signing failed", e);
        }
    }

    public static final String toHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer(bytes.length);
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps signed bytes to 0 to 255, so byte -1 becomes 255 and prints
            // "FF" rather than a negative hex value.
            digital = bytes[i] & 0xff;
            String hex = Integer.toHexString(digital);
            // Single-digit values get a leading zero so each byte yields two characters, e.g. 10
            // becomes "0A".
            if (hex.length() < 2) {
                md5str.append(0);
            }
            md5str.append(hex.toUpperCase());
        }
        return md5str.toString();
    }

    public static RSAPrivateKey buildPrivateKey(String modulus, String exponent, int radix)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger bi1 = new BigInteger(modulus, radix);
        BigInteger bi2 = new BigInteger(exponent, radix);
        RSAPrivateKeySpec spec = new RSAPrivateKeySpec(bi1, bi2);
        KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
        RSAPrivateKey myPrivate = (RSAPrivateKey) keyf.generatePrivate(spec);
        return (RSAPrivateKey) keyf.generatePrivate(spec);
    }

    public static byte[] sign(byte[] data, RSAPrivateKey priKey, String sysSignAlgorithm)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        String signAlgorithm = "SHA1WithRSA";
        // Null or empty falls back to SHA1WithRSA; any other name goes to Signature.getInstance,
        // which throws NoSuchAlgorithmException if it is unknown.
        if (sysSignAlgorithm != null && !sysSignAlgorithm.equals("")) {
            signAlgorithm = sysSignAlgorithm;
        }
        Signature signature = Signature.getInstance(signAlgorithm);
        signature.initSign(priKey);
        signature.update(data);
        return signature.sign();
    }
}
