/*
 * Encrypts and decrypts byte arrays with AES-256 in CBC mode. The output is laid out as an 8-byte
 * random salt followed by the ciphertext. Outside FIPS mode, the key and IV come from PBKDF2 with
 * HMAC-SHA1 over the caller's password and the salt. In FIPS mode the work goes to the native key
 * vault under a fixed key name, and the password argument is not used. Before encrypting,
 * padIfNeeded prepends nonzero random bytes and one zero byte so the data fills whole blocks.
 * Decrypt strips everything up to and including the first zero byte.
 */
package net.calvero.pae.security.crypto;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import gnu.crypto.mac.MacFactory;
import gnu.crypto.mode.IMode;
import gnu.crypto.mode.ModeFactory;
import gnu.crypto.prng.PBKDF2;

import java.security.SecureRandom;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class EncryptionSystem_AES_256_CBC extends AbstractEncryptionSystem {

    private static final Logger log =
        Logger.getLogger(EncryptionSystem_AES_256_CBC.class);
    private static final KeyVault vaultInstance = new NativeKeyVault();
    /**
     * One shared generator supplies the salts and the pad filler for every call.
     */
    private static final SecureRandom thePRNG = JCA.newSecureRandom();
    /**
     * Vault key used in FIPS mode, where the password passed to encrypt or decrypt plays no part.
     */
    private static final KeyName KEY_NAME = new KeyName.Constant("SECURITYMGRSSO");
    private static final KeyVault.HashAlgorithm HASH_ALG = KeyVault.HashAlgorithm.SHA1;
    public static final int BLOCK_SIZE = 16;
    public static final int KEY_SIZE = 32;
    public static final int SALT_SIZE = 8;
    public static final int PBKDF2_ITERATIONS = 1500;
    
    /**
     * Copies count bytes from source at sourceOffset into target at destinationOffset. Nothing is
     * checked beyond the array accesses themselves, so an overrun throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void copyBytes(byte[] source, byte[] target, int sourceOffset, int count, int destinationOffset) {
        for (int index = 0; index < count; index++)
            target[destinationOffset + index] = source[sourceOffset + index];
    }
    
    public int getBlockSize() {
        return BLOCK_SIZE;
    }
    
    /**
     * Builds a block-aligned buffer of random nonzero filler, one zero byte, then the plaintext
     * ending flush at the end. A 20-byte input has remainder 4 and gets two blocks: filler at
     * 0..10, zero at 11, data at 12..31. A 16-byte input has its remainder forced to 16, so it
     * gets a whole extra block: 15 filler bytes, zero at 15, data at 16..31. An empty input
     * becomes 15 filler bytes and a zero.
     */
    private byte[] padIfNeeded(byte[] plainTextBytes) {
        int blockCount = plainTextBytes.length / BLOCK_SIZE;
        int blockRemainder = plainTextBytes.length % BLOCK_SIZE > 0 ? plainTextBytes.length % BLOCK_SIZE : BLOCK_SIZE;
        
        // Data has to be padded
        if (blockRemainder > 0) {
            blockCount++;
            
            // Random pad data
            byte[] randomPad = new byte[BLOCK_SIZE];
            thePRNG.nextBytes(randomPad);
            // Filler bytes that come out as zero are turned into 0xff, because decrypt treats the
            // first zero byte as the end of padding.
            for (int index = 0; index < randomPad.length; index++)
                if (randomPad[index] == 0) randomPad[index] = (new Integer(0xff)).byteValue();
            
            // Pad bytes
            int bytesSize = blockCount * BLOCK_SIZE;
            byte[] bytesToProcess = new byte[bytesSize];
            // The filler length is BLOCK_SIZE - remainder % BLOCK_SIZE - 1. This leaves exactly
            // one slot for the zero marker before the plaintext.
            copyBytes(randomPad, bytesToProcess, 0, BLOCK_SIZE - blockRemainder % BLOCK_SIZE - 1, 0);
            bytesToProcess[BLOCK_SIZE - blockRemainder % BLOCK_SIZE - 1] = 0;
            copyBytes(plainTextBytes, bytesToProcess, 0, plainTextBytes.length, BLOCK_SIZE - blockRemainder % BLOCK_SIZE);
            
            return bytesToProcess;
        }
        
        // Data needed no padding
        return plainTextBytes;
    }
    
    /**
     * Returns salt followed by ciphertext, with a fresh salt on each call, or null if any step
     * throws. In the non-FIPS path the output length is 8 plus the padded length, for example 8 +
     * 32 = 40 for a 20-byte input.
     */
    public byte[] encrypt(char[] keyString, byte[] data) {
        
        byte[] salt = new byte[SALT_SIZE];
        byte[] inBytes = padIfNeeded(data);
        byte[] outBytes = new byte[inBytes.length];
        
        
        // Create cipher using key and salt
        try {
            if (JCA.isFips()) {
                thePRNG.nextBytes(salt);
                // The vault derives the key from its own stored key named by KEY_NAME, using this
                // salt and iteration count. Its result replaces outBytes.
                outBytes = vaultInstance.encipherWithDerivedKey(KEY_NAME, HASH_ALG, PBKDF2_ITERATIONS, salt, inBytes);
            } else {
                    
                PBKDF2 kdf = new PBKDF2(MacFactory.getInstance("HMAC-SHA1"));
                HashMap<String, Object> attr = new HashMap<String, Object>();
                // PBKDF2 produces 48 bytes: the first 32 become the AES-256 key and the last 16
                // the CBC IV. Both depend only on password and salt, so decrypt can rebuild them
                // from the stored salt.
                byte[] keySet = new byte[KEY_SIZE + BLOCK_SIZE];
                
                // Generate new salt and
                // Run PBKDF2 to generate the keys
                thePRNG.nextBytes(salt);
                char[] passwordBytes = keyString;
                attr.put("gnu.crypto.pbe.iteration.count", new Integer(PBKDF2_ITERATIONS));
                attr.put("gnu.crypto.pbe.password", passwordBytes);
                attr.put("gnu.crypto.pbe.salt", salt);
                kdf.init(attr);
                kdf.nextBytes(keySet, 0, keySet.length);
                
                byte[] aesKey = new byte[KEY_SIZE];
                byte[] aesIV = new byte[BLOCK_SIZE];
                copyBytes(keySet, aesKey, 0, KEY_SIZE, 0);
                copyBytes(keySet, aesIV, KEY_SIZE, BLOCK_SIZE, 0);
                
                // Run AES CBC encryption
                IMode mode = ModeFactory.getInstance("cbc", "aes", BLOCK_SIZE);
                // The same map is reused for the cipher mode, so the PBKDF2 entries are removed
                // first.
                attr.clear();
                attr.put("gnu.crypto.mode.iv", aesIV);
                attr.put("gnu.crypto.cipher.key.material", aesKey);
                attr.put("gnu.crypto.mode.state", (new Integer(IMode.ENCRYPTION)));
                mode.init(attr);
                
                // Works one block at a time; inBytes is a whole number of blocks, so each update
                // gets a full 16 bytes.
                for (int modeOffset = 0; modeOffset < outBytes.length; modeOffset += BLOCK_SIZE)
                    mode.update(inBytes, modeOffset, outBytes, modeOffset);
                
            }
        } catch (Exception e) {
            log.error("Encryption failed - " + e.getMessage());
            if (log.isDebugEnabled()) log.debug("Encryption failed - " + e, e);
            return null;
        }
        
        // Add salt to output buffer and return
        byte[] result = new byte[outBytes.length + salt.length];
        // The salt goes first because decrypt reads it from the first SALT_SIZE bytes.
        copyBytes(salt, result, 0, salt.length, 0);
        copyBytes(outBytes, result, 0, outBytes.length, salt.length);
        
        return result;
        
    }
    
    /**
     * Reverses encrypt: it splits off the 8-byte salt, rebuilds key and IV (or asks the vault in
     * FIPS mode), decrypts, and drops the padding. Returns null after any failure.
     */
    public byte[] decrypt(char[] keyString, byte[] enc) {
        
        byte[] result = null;
        
        try {
            byte[] bytes = enc;
            byte[] salt = new byte[SALT_SIZE];
            
            // Check message size
            if (bytes.length < (SALT_SIZE + BLOCK_SIZE)) throw new RuntimeException("Message too short: len=" + bytes.length);
            // Together with the check above, the input must be at least 24 bytes long and of the
            // form 8 + 16n. A 40-byte input passes; a 30-byte input is rejected.
            if ( ((bytes.length - SALT_SIZE) % BLOCK_SIZE) != 0) throw new RuntimeException("Incorrect message size: len=" + bytes.length);
            
            // Get salt from message
            copyBytes(bytes, salt, 0, SALT_SIZE, 0);
            
            // Get encrypted bytes from message
            int bytesSize = bytes.length - SALT_SIZE;
            byte[] encryptedBytes = new byte[bytesSize];
            copyBytes(bytes, encryptedBytes, SALT_SIZE, bytesSize, 0);
            byte[] outBytes = new byte[bytesSize];
            
            // Run PBKDF2 using salt to retrieve the keys
            if (JCA.isFips()) {
                // Uses the same vault key name, hash and iteration count as the FIPS path of
                // encrypt; keyString is not used here.
                outBytes = vaultInstance.decipherWithDerivedKey(KEY_NAME, HASH_ALG, PBKDF2_ITERATIONS, salt, encryptedBytes);
            } else {
                PBKDF2 kdf = new PBKDF2(MacFactory.getInstance("HMAC-SHA1"));
                HashMap<String, Object> attr = new HashMap<String, Object>();
                // The MAC, iteration count, salt and 32/16 split must match encrypt exactly, or
                // the blocks decrypt to different bytes.
                byte[] keySet = new byte[KEY_SIZE + BLOCK_SIZE];
                char[] passwordBytes = keyString;
                attr.put("gnu.crypto.pbe.iteration.count", new Integer(PBKDF2_ITERATIONS));
                attr.put("gnu.crypto.pbe.password", passwordBytes);
                attr.put("gnu.crypto.pbe.salt", salt);
                kdf.init(attr);
                kdf.nextBytes(keySet, 0, keySet.length);
                
                byte[] aesKey = new byte[KEY_SIZE];
                byte[] aesIV = new byte[BLOCK_SIZE];
                copyBytes(keySet, aesKey, 0, KEY_SIZE, 0);
                copyBytes(keySet, aesIV, KEY_SIZE, BLOCK_SIZE, 0);
                
                // Run AES CBC decryption
                
                IMode mode = ModeFactory.getInstance("cbc", "aes", BLOCK_SIZE);
                attr.clear();
                attr.put("gnu.crypto.mode.iv", aesIV);
                attr.put("gnu.crypto.cipher.key.material", aesKey);
                attr.put("gnu.crypto.mode.state", (new Integer(IMode.DECRYPTION)));
                mode.init(attr);
                for (int modeOffset = 0; modeOffset < bytesSize; modeOffset += BLOCK_SIZE)
                    mode.update(encryptedBytes, modeOffset, outBytes, modeOffset);
            }
            
            
            // Unpad data
            int clearTextOffset = 0;
            int clearTextLength = outBytes.length;
            // Keeps only the bytes after the first zero. For 32 decrypted bytes with the zero at
            // index 11, offset is 12 and length 20. Plaintext zeros survive because padIfNeeded
            // made every filler byte nonzero. If no zero is found, the whole buffer is returned.
            for (int index = 0; index < outBytes.length; index++) {
                if (outBytes[index] == 0) {
                    clearTextOffset = index + 1;
                    clearTextLength -= index + 1;
                    break;
                }
            }
            
            // Return plain text
            result = new byte[clearTextLength];
            copyBytes(outBytes, result, clearTextOffset, clearTextLength, 0);
            return result;
                          
        } catch (Exception e) {
            log.error("Decryption failed - " + e.getMessage());
            if (log.isDebugEnabled()) log.debug("Decryption failed - " + e, e);
        }

        // Reached only after an exception was caught and logged.
        return result;
    }
    
}
