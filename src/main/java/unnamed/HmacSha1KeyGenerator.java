package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 *  <p>
 *  This key generator generates HMAC-SHA1 keys.
 *
 */

public final class HmacSha1KeyGenerator extends KeyGeneratorSpi {

  public HmacSha1KeyGenerator() {
      // The check runs on construction, before any key is generated.
      ProviderGuard.check();
  }

  /**
   * Generates and returns a {@code SecretKey} object for use
   * by the HMAC algorithm.
   *
   * @return the {@code SecretKey} object.
   */
  @Override
  public SecretKey engineGenerateKey() {
    // Without a SecureRandom from engineInit, one is created on first use and kept.
    if (random == null) {
        random = new SecureRandom();
    }
    // keySize is in bytes here. The default of 64 bytes gives a 512-bit key.
    byte[] b = new byte[keySize];
    random.nextBytes(b);
    return new SecretKeySpec(b, "HmacSHA1");
  }

  /**
   * Sets the key size in bits and the {@code SecureRandom} to use.
   *
   * @param keySize the key length in bits
   * @param random the {@code SecureRandom} object to use
   */
  @Override
  public void engineInit(int keySize, SecureRandom random) {
    // key size in bits, rounded up to whole bytes
    this.keySize = (keySize + 7) / 8;
    // Rounding up gives whole bytes: 160 bits becomes 20 bytes, and 161 becomes (161+7)/8 = 21.
    engineInit(random);
  }

  /**
   * Throws InvalidAlgorithmParameterException.
   */
  @Override
  public void engineInit(AlgorithmParameterSpec params,
      SecureRandom random) throws InvalidAlgorithmParameterException {
    // Any parameter spec is rejected, even when random is supplied.
    throw new InvalidAlgorithmParameterException
      ("HMAC-SHA1 key generation does not take any parameters");
  }

  /**
   * Does nothing except storing the provided SecureRandom.
   */
  @Override
  public void engineInit(SecureRandom random) {
    this.random = random;
  }

  private SecureRandom random = null;
  /**
   * This stays in bytes; engineInit(int, SecureRandom) converts bits before storing.
   */
  private int keySize = 64;    // HMAC-SHA1 key size in bytes

}
