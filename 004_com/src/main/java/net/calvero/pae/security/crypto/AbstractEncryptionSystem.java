package net.calvero.pae.security.crypto;

import com.vmware.vdi.commonutils.Base64;

import org.apache.log4j.Logger;

public abstract class AbstractEncryptionSystem implements EncryptionSystem {
    private static final Logger log =
        Logger.getLogger(AbstractEncryptionSystem.class);
    private static final String UTF8 = "UTF-8";
    
    
    /**
     * Decrypt data.
     * @param keyString
     *        The key to use to decrypt the given data.
     * @param enc
     *        The encrypted data to decrypt.
     * @return
     *        The decrypted data or null if an error occurred.
     */
    public abstract byte[] decrypt(char[] keyString, byte[] enc);
    public String decrypt(char[] keyString, String cipherText) {
        try {
            byte[] enc = Base64.decodeFromString(cipherText);
            byte[] data = decrypt(keyString, enc);
            return (data != null) ? new String(data, UTF8) : null;
        } catch (Exception e) {
            log.error("Decryption failed (" + e + ")");
            return null;
        }
    }
    
    public byte[] decrypt(Key key, byte[] enc) {
        return decrypt(key.getValue(), enc);
    }
    public String decrypt(Key key, String cipherText) {
        return decrypt(key.getValue(), cipherText);
    }
    
    
    /**
     * Encrypt data.
     * @param keyString
     *        The key to use to encrypt the given data.
     * @param data
     *        The data to be encrypted.
     * @return
     *        A byte array of the key encrypted data.
     */
    public abstract byte[] encrypt(char[] keyString, byte[] data);
    public String encrypt(char[] keyString, String plainText) {
        try {
            byte[] data = plainText.getBytes(UTF8);
            byte[] enc = encrypt(keyString, data);
            return (enc != null) ? Base64.encodeToString(enc) : null;
        } catch (Exception e) {
            log.error("Encryption failed (" + e + ")");
            return null;
        }
    }
    
    public byte[] encrypt(Key key, byte[] data) {
        return encrypt(key.getValue(), data);
    }
    public String encrypt(Key key, String plainText) {
        return encrypt(key.getValue(), plainText);
    }
    
    
    /**
     * Get data from protected storage (ie, vault, cipher).
     * @param key
     *        The protection specifier as necessary to retrieve the data.
     * @param ref
     *        The reference specifier as necessary to retrieve the data.
     * @return
     *        The data from the protected storage or null if an error occurred.
     */
    public byte[] getData(Key key, String ref) {
        try {
            byte[] enc = Base64.decodeFromString(ref);
            return decrypt(key, enc);
        } catch (Exception e) {
            log.error("Get data failed (" + e + ")");
            return null;
        }
    }
    
    
    /**
     * Put data to protected storage (ie, vault, cipher).
     * @param key
     *        The protection specifier as necessary to store the data.
     * @param data
     *        The data to place in protected storge.
     * @return
     *        The reference specifier of the data in protected storage
     *        or null if an error occurred.
     */
    public String putData(Key key, byte[] data) {
        try {
            byte[] enc = encrypt(key, data);
            return (enc != null) ? Base64.encodeToString(enc) : null;
        } catch (Exception e) {
            log.error("Put data failed (" + e + ")");
            return null;
        }
    }
    
}
