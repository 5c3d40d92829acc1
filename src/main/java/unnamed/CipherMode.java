package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.IllegalBlockSizeException;

/**
 * A block cipher, or a mode of operation over one: fixed block size, keyed by init, then
 * encrypting or decrypting whole blocks.
 */
public abstract class CipherMode {

    public abstract String getName();

    public abstract int getBlockSize();

    public abstract void init(Key key) throws InvalidKeyException;

    public abstract void init(Key key, AlgorithmParameterSpec paramSpec)
            throws InvalidKeyException, InvalidAlgorithmParameterException;

    /** Bytes the other side needs besides the key (such as an IV), or null. */
    public abstract byte[] getKeyBytes();

    /** Resets the state kept between blocks. */
    public abstract void clear();

    public abstract void encrypt(byte[] input, int inOffset, int length, byte[] output, int outOffset)
            throws IllegalBlockSizeException;

    public abstract void decrypt(byte[] input, int inOffset, int length, byte[] output, int outOffset)
            throws IllegalBlockSizeException;
}
