/*
 * Static helpers that pass UTF-8 text through Base64Codec encode and decode, and compute MD5 or
 * SHA digests. Each digest call creates a fresh MessageDigest, so the methods share no state.
 */
package unnamed;

import java.security.MessageDigest;

public class DigestUtils {
    public static final String SHA_ALGORITHM = "SHA";
    public static final String MD5_ALGORITHM = "MD5";

    public static byte[] encryptString(String data)
            throws Exception
    {
        byte[] bytes = data.getBytes("UTF-8");

        return Base64Codec.encode(bytes);
    }

    public static String decryptToString(byte[] data)
            throws Exception
    {
        return new String(Base64Codec.decode(data), "UTF-8");
    }

    public static byte[] md5Digest(byte[] input)
            throws Exception
    {
        MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
        mMessageDigest.update(input);
        return mMessageDigest.digest();
    }

    public static byte[] shaDigest(byte[] input)
            throws Exception
    {
        // SHA is the standard alias for SHA-1, which yields a 20-byte digest; MD5 yields 16 bytes.
        MessageDigest mMessageDigest = MessageDigest.getInstance("SHA");
        mMessageDigest.update(input);
        return mMessageDigest.digest();
    }
}
