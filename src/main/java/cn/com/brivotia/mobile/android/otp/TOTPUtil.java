/*
 * Computes a time-based one-time password. The current Unix time in seconds divided by the time
 * step gives a counter, which is signed with HMAC-SHA1 under the key. Four bytes chosen from the
 * digest are then reduced to the requested number of decimal digits.
 */
package cn.com.brivotia.mobile.android.otp;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 基于时间的一次性口令（TOTP，RFC 6238，HMAC-SHA1）。
 */
public class TOTPUtil {

    private static final String HMAC_ALGORITHM = "HmacSHA1";

    /**
     * Entry i is 10 to the power i. The array's length of 9 is what caps returnDigits at 8 in the
     * range check.
     */
    private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    private TOTPUtil() {
    }

    /**
     * 按当前时间生成口令
     *
     * @param key          种子密钥
     * @param returnDigits 口令位数（1-8）
     * @param timeStep     时间步长（秒）
     * @return 左侧补 0 到 returnDigits 位的口令
     */
    public static String generateTOTP(byte[] key, int returnDigits, int timeStep) throws GeneralSecurityException {
        if (key == null || key.length == 0) {
            throw new IllegalArgumentException("key is empty");
        }
        if (returnDigits < 1 || returnDigits >= DIGITS_POWER.length) {
            throw new IllegalArgumentException("returnDigits must be 1-8");
        }
        if (timeStep <= 0) {
            throw new IllegalArgumentException("timeStep must be positive");
        }
        // With timeStep 30, every moment from 60 to 89 seconds after the epoch gives counter 2, so
        // the password changes once per step.
        long counter = System.currentTimeMillis() / 1000L / timeStep;
        byte[] msg = new byte[8];
        // The counter is written big-endian into 8 bytes, with the high byte at index 0.
        for (int i = 7; i >= 0; i--) {
            msg[i] = (byte) (counter & 0xff);
            counter >>>= 8;
        }
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(new SecretKeySpec(key, "RAW"));
        byte[] hash = mac.doFinal(msg);

        // 动态截取（RFC 4226 5.3）
        int offset = hash[hash.length - 1] & 0xf;
        // The low 4 bits of the last byte pick an offset from 0 to 15, so with a 20-byte SHA-1
        // digest offset+3 stays in range. Masking the top bit keeps the value non-negative.
        int binary = ((hash[offset] & 0x7f) << 24)
                | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8)
                | (hash[offset + 3] & 0xff);
        // For example, binary 1234567890 with 6 digits gives 567890.
        int otp = binary % DIGITS_POWER[returnDigits];

        StringBuilder result = new StringBuilder(Integer.toString(otp));
        // Leading zeros are restored, so otp 4321 with 6 digits becomes "004321".
        while (result.length() < returnDigits) {
            result.insert(0, '0');
        }
        return result.toString();
    }
}
