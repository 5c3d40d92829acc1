/*
 * Wraps a SHA-1 MessageDigest to hash byte ranges. If the algorithm is unavailable, the
 * constructor prints the exception and digest stays null.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Digest {

    public static final String ALGORITHM = "SHA-1";

    public MessageDigest digest;

    public Sha1Digest() {
        try {
            digest = MessageDigest.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a new digester on each call, so no state is shared between calls.
     */
    public static byte[] hash(byte[] data, int offset, int length) {
        Sha1Digest digester = new Sha1Digest();
        return digester.updateAndDigest(data, offset, length);
    }

    /**
     * Data given earlier through update is included, and digest() resets the state. Example:
     * update(a) then updateAndDigest(b) gives SHA-1 of a followed by b.
     */
    public byte[] updateAndDigest(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
        return digest.digest();
    }

    public void update(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
    }
}
