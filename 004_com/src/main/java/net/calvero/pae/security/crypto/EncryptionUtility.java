package net.calvero.pae.security.crypto;

import org.apache.log4j.Logger;

public class EncryptionUtility {
   
    private static final Logger log =
        Logger.getLogger(EncryptionUtility.class);
    private static final Manager cipher = new Manager();
    private static final String CIPHER_KEY = "SSO";
    private static final int DEFAULT_PROTECTION_LEVEL = 0;
    private static int protectionLevel = DEFAULT_PROTECTION_LEVEL;

    /**
     * @param theProtectionLevel The level of data protection to use for encryption.
     */
    public static void setProtectionLevel(int theProtectionLevel) {
        log.debug("Setting protection level to: " + theProtectionLevel);
        protectionLevel = theProtectionLevel;
    }

    /**
     * @return The level of data protection being used.
     */
    public static int getProtectionLevel() {
        return protectionLevel;
    }

    /**
     * Encrypts the given plaintext with key set in CIPHER_KEY and returns
     * the resulting encrypted text.
     *
     * @param plainText Plaintext to be encrypted.
     * @return The encrypted plaintext, otherwise null if no plaintext was given.
     */
    public static String encrypt(String plainText) {
        if (plainText == null) {
            return null;
        }
        String encryptedText = cipher.encrypt(plainText, CIPHER_KEY);
        return encryptedText;
    }

    /**
     *
     * @return true if we are configured to store protected data, otherwise false.
     */
    public static Boolean isDataProtectible() { return (protectionLevel != 0); }


    /**
     * Encrypts the given plaintext with key set in CIPHER_KEY and returns
     * the resulting encrypted text if we are using protected data.
     * Otherwise, returns the argument itself.
     *
     * @param plainText Plaintext to be encrypted.
     * @return Encrypted plain text, or plain text itself if null or there is no static protection.
     */
    public static String encryptIfProtectible(String plainText) {
        if (isDataProtectible()) {
            return encrypt(plainText);
        }
        return plainText;
    }

    /**
     * Decrypts the given encryptedText and returns the resulting plaintext.
     *
     * @param encryptedText Text to be decrypted.
     * @return The decrypted text, otherwise null if no cipher text was given
     */
    public static String decrypt(String encryptedText) {
        if (encryptedText == null) {
            return null;
        }
        String plainText = cipher.decrypt(encryptedText);
        return plainText;
    }
}
