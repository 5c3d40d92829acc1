/*
 * Signs and verifies strings with SHA1withRSA. Keys are built by RsaKeyFactory from hex modulus
 * and exponent strings supplied by RsaKeyProvider. Messages are encoded as UTF-8 and signatures
 * travel as hex strings through AppUtils. The two string entry points catch every exception and
 * print it, giving false or null instead of throwing. The lower-level sign and verify methods
 * throw instead.
 */
package unnamed;

import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class RsaSignatureUtil {
    private static String KEY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    private static String CHARSET = "UTF-8";
    private static int RADIX = 16;
    /**
     * Parsed with RADIX, the same as the moduli from RsaKeyProvider.
     */
    private static String PUBLIC_EXPONENT = "10001";

    /**
     * Returns false for bad hex, a key failure or a signature mismatch alike, so callers cannot
     * tell these apart.
     */
    public static boolean verifySignature(String signature, String publicMsg) {
        boolean isVerify = false;
        //验证密文准备
        RSAPublicKey publicKey = null;
        try {
            publicKey = RsaKeyFactory.createPublicKey(RsaKeyProvider.getPublicModulus(), PUBLIC_EXPONENT, RADIX);
            byte[] netSignatureBytes = AppUtils.hexToBytes(signature);
            isVerify = verify(publicMsg.getBytes(CHARSET), netSignatureBytes, publicKey, SIGNATURE_ALGORITHM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isVerify;
    }

    /**
     * On failure null is returned instead of a hex signature.
     */
    public static String signData(String privateMsg) {
        String newpinCipher = null;

        try {
            RSAPrivateKey privateKey = RsaKeyFactory.createPrivateKey(RsaKeyProvider.getPrivateModulus(), RsaKeyProvider.getPrivateExponent(), RADIX);
            // An empty algorithm name makes sign fall back to SIGNATURE_ALGORITHM.
            byte[] signatureBytes = sign(privateMsg.getBytes(CHARSET), privateKey, "");
            newpinCipher = AppUtils.bytesToHex(signatureBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return newpinCipher;
    }


    public static boolean verify(byte[] data, byte[] sign, RSAPublicKey RSAPublicKey, String rsaAlgorithm) throws Exception {
        // Null or empty selects the default. Any other JCA name, such as "SHA256withRSA", is
        // passed to Signature.getInstance as given.
        rsaAlgorithm = (rsaAlgorithm == null || rsaAlgorithm.equals("")) ? SIGNATURE_ALGORITHM : rsaAlgorithm;
        Signature signature = Signature.getInstance(rsaAlgorithm);
        signature.initVerify(RSAPublicKey);
        // The data must be exactly the signed bytes; verifySignature and signData both encode as
        // UTF-8, so their strings match.
        signature.update(data);
        return signature.verify(sign);
    }

    public static byte[] sign(byte[] data, RSAPrivateKey privateKey, String rsaAlgorithm) throws Exception {
        rsaAlgorithm = (rsaAlgorithm == null || rsaAlgorithm.equals("")) ? SIGNATURE_ALGORITHM : rsaAlgorithm;
        Signature s = Signature.getInstance(rsaAlgorithm);
        s.initSign(privateKey);
        s.update(data);
        return s.sign();
    }
}
