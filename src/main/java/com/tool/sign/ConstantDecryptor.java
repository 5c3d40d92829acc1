/*
 * Decrypts six stored encrypted constants, one method for each, each with a CipherHelper set up
 * from CipherConfig.key. Each method builds its own helper, so calls share no state and may run in
 * any order. Any exception is printed and swallowed, so callers get an empty string instead of an
 * error and must treat "" as failure.
 */
package com.tool.sign;

import com.tool.cipher.CipherConfig;
import com.tool.cipher.CipherHelper;

public class ConstantDecryptor {
    /**
     * Returns encryptedValue1 decrypted, or "" if creating, initialising or decrypting throws.
     */
    public static String decryptFirstValue() {
        String decryptedValue = "";
        try {
            CipherHelper cipherHelper = new CipherHelper();
            // init must come before decrypt on each new helper, as in every method here.
            cipherHelper.init(CipherConfig.key);
            decryptedValue = cipherHelper.decrypt(EncryptedConstants.encryptedValue1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }

    /**
     * Same steps as the first method, applied to encryptedValue2.
     */
    public static String decryptSecondValue() {
        String decryptedValue = "";
        try {
            CipherHelper cipherHelper = new CipherHelper();
            cipherHelper.init(CipherConfig.key);

            decryptedValue = cipherHelper.decrypt(EncryptedConstants.encryptedValue2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }

    /**
     * Same steps, applied to encryptedValue3.
     */
    public static String decryptThirdValue() {
        String decryptedValue = "";
        try {
            CipherHelper cipherHelper = new CipherHelper();
            cipherHelper.init(CipherConfig.key);

            decryptedValue = cipherHelper.decrypt(EncryptedConstants.encryptedValue3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }

    /**
     * Same steps, applied to encryptedValue4.
     */
    public static String decryptFourthValue() {
        String decryptedValue = "";
        try {
            CipherHelper cipherHelper = new CipherHelper();
            cipherHelper.init(CipherConfig.key);
            decryptedValue = cipherHelper.decrypt(EncryptedConstants.encryptedValue4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }

    /**
     * Same steps, applied to encryptedValue5.
     */
    public static String decryptFifthValue() {
        String decryptedValue = "";
        try {
            CipherHelper cipherHelper = new CipherHelper();
            cipherHelper.init(CipherConfig.key);
            decryptedValue = cipherHelper.decrypt(EncryptedConstants.encryptedValue5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }

    /**
     * Same steps, applied to encryptedValue6.
     */
    public static String decryptSixthValue() {
        String decryptedValue = "";
        try {
            CipherHelper cipherHelper = new CipherHelper();
            cipherHelper.init(CipherConfig.key);
            decryptedValue = cipherHelper.decrypt(EncryptedConstants.encryptedValue6);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }
}
