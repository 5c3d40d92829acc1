package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;

/**
 * Cipher block chaining mode on top of an underlying block cipher.
 */
public class CbcCipherMode extends CipherMode implements SecretProvider {

    private static final String MODE_NAME = "CBC";

    private CipherMode underlying;
    private byte[] iv = null;
    /**
     * Stays -1 until setUnderlying runs. setUnderlying must precede init, encrypt and decrypt,
     * because the buffers are null until then.
     */
    private int blockSize = -1;

    // used to store intermediate data for encryption/decryption
    private byte[] tempBlock;
    private byte[] cipherBlock;

    public CbcCipherMode() {
    }

    @Override
    public String getName() {
        return MODE_NAME;
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public void init(Key key) throws InvalidKeyException {

        underlying.init(key);

        // generate random IV
        SecureRandom rand = new SecureRandom();
        // A fresh random IV, one block long. getKeyBytes returns it so the other side can decrypt.
        iv = new byte[blockSize];
        rand.nextBytes(iv);

        // cipherBlock holds the chaining value. It starts as the IV and then becomes each previous
        // ciphertext block.
        System.arraycopy(iv, 0, cipherBlock, 0, blockSize);

    }


    @Override
    public void init(Key key, AlgorithmParameterSpec paramSpec)
            throws InvalidKeyException, InvalidAlgorithmParameterException {

        underlying.init(key);

        if (paramSpec == null || !(paramSpec instanceof IvParameterSpec)) {
            throw new InvalidAlgorithmParameterException
                    ("Wrong parameter type: IV expected");
        }

        this.iv = ((IvParameterSpec) paramSpec).getIV();

        // Only an IV exactly one block long is accepted, matching the underlying cipher's block size.
        if (this.iv == null || this.iv.length != blockSize) {
            throw new InvalidAlgorithmParameterException
                    ("Wrong IV length: must be " + blockSize + " bytes long");
        }

        System.arraycopy(iv, 0, cipherBlock, 0, blockSize);
    }

    @Override
    public byte[] getKeyBytes() {
        return iv;
    }

    @Override
    public void clear() {
        // Resets the chain to the IV so the next message starts fresh. Needs a prior init.
        System.arraycopy(iv, 0, cipherBlock, 0, blockSize);
    }

    @Override
    public void decrypt(byte[] input, int inOffset, int length, byte[] output,
                        int outOffset) throws IllegalBlockSizeException {
        byte[] inputCopy = null;
        // For in-place decryption with input at or less than one block ahead of output, writing
        // plaintext would overwrite ciphertext still needed for chaining. Example: block 8,
        // inOffset 4, outOffset 0. Writing output bytes 0-7 clobbers input bytes 4-7 before they
        // are saved.
        if ((input == output) && (inOffset >= outOffset)
                && ((inOffset - outOffset) < blockSize)) {
            // make a copy of input data since the input and output
            // arrays are the same and bytes in the input array can be
            // overwritten before they are used in future steps.
            inputCopy = input.clone();
        }

        // length is taken as a multiple of blockSize. No padding is handled here.
        for (int i = inOffset, j = outOffset; i < inOffset + length;
             i += blockSize, j += blockSize) {
            // decrypt the block with the underlying cipher
            underlying.decrypt(input, i, blockSize, tempBlock, 0);
            // get the clear text
            for (int k = 0; k < blockSize; k++) {
                // CBC decryption: plaintext = D(ciphertext) XOR previous ciphertext block.
                output[k + j] = (byte) (tempBlock[k] ^ cipherBlock[k]);
            }
            // keep this ciphertext block for the next step
            if (inputCopy == null) {
                System.arraycopy(input, i, cipherBlock, 0, blockSize);
            } else {
                System.arraycopy(inputCopy, i, cipherBlock, 0, blockSize);
            }
        }

    }

    @Override
    public void encrypt(byte[] input, int inOffset, int length, byte[] output,
                        int outOffset) throws IllegalBlockSizeException {
        for (int i = inOffset, j = outOffset; i < inOffset + length;
             i += blockSize, j += blockSize) {
            for (int k = 0; k < blockSize; k++) {
                // CBC encryption: XOR with the previous ciphertext block first, then encrypt.
                tempBlock[k] = (byte) (input[k + i] ^ cipherBlock[k]);
            }
            // encrypt the block with the underlying cipher
            underlying.encrypt(tempBlock, 0, blockSize, output, j);
            // keep this ciphertext block for the next step
            System.arraycopy(output, j, cipherBlock, 0, blockSize);
        }
    }

    public void setUnderlying(CipherMode m) throws NoSuchAlgorithmException {
        // blockSize is assigned before the check, so it changes even when this throws.
        if (m == null || (this.blockSize = m.getBlockSize()) <= 0) {
            throw new NoSuchAlgorithmException
                    ("Incompatible algorithm type and mode");
        }
        this.underlying = m;
        // initialize values
        tempBlock = new byte[blockSize];
        cipherBlock = new byte[blockSize];
    }
}
