/*
 * Implements the encryption system by handing all cryptography and storage to the native key vault
 * that LSEKKeyStore sets up lazily. Each vault-using method first fetches that vault and gives
 * null, or 0 for clearData, when it is unavailable. Encryption works only for a Key whose value is
 * the very marker array that LSEKKeyStore.populateKey assigns. decrypt uses the key's generation
 * to pick the derived-key version. putData stores bytes under a random "DataRef-" name and writes
 * the vault's generation into the Key; getData needs both later. clearData removes stored items
 * that are not listed as protected.
 */
package net.calvero.pae.security.crypto;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.apache.log4j.Logger;

public class EncryptionSystem_LSEK implements EncryptionSystem {

    private static final Logger log =
        Logger.getLogger(EncryptionSystem_LSEK.class);
    private static final Random rand = new Random();
    private static final String UTF8 = "UTF-8";
    private static final String DATA_STEM = "DataRef-";
    
    
    /**
     * Builds a reference from "DataRef-" plus the Base64 of 6 random bytes, which is 8 characters.
     * Access to the shared Random is serialized on that object.
     */
    private static String randomDataRef() {
        byte [] bytes = new byte[6]; 
        synchronized (rand) { rand.nextBytes(bytes); }
        StringBuilder result = new StringBuilder(DATA_STEM);
        result.append(Base64.encodeToString(bytes));
        return result.toString();
    }

    
    public byte[] decrypt(Key key, byte[] enc) {
        KeyVault vault = LSEKKeyStore.getKeyVaultInstance();
        if (vault == null) {
            log.error("Unable to decrypt: KeyVault unavailable");
            return null;
        }
        // This compares references, not contents. Only a Key holding the exact
        // LSEK_MARKER_ENCIPHER array, as populateKey assigns it, passes; a separate array with the
        // same characters goes to the unsupported branch.
        if (key.getValue() == LSEKKeyStore.LSEK_MARKER_ENCIPHER) {
            // Copies the derived-key name and pins it to the Key's generation, so the data is
            // deciphered with that version.
            KeyName name = new KeyName(LSEKKeyStore.DERIVED_NAME);
            name.setGen(key.getGeneration());
            try {
                return vault.decipher(name, enc);
            } catch (KeyVaultException e) {
                log.error("Unable to decrypt: " + e.getMessage());
                return null;
            }
        } else {
            // The new Exception is created only so the debug entry shows the caller's stack.
            if (log.isDebugEnabled())
                log.debug("Unsupported key value, caller was:",
                        new Exception());
            return null;
        }
    }
    /**
     * Base64-decodes the text, decrypts it through the byte form, and reads the result as UTF-8. A
     * decode or charset failure is logged and gives null.
     */
    public String decrypt(Key key, String cipherText) {
        try {
            byte[] enc = Base64.decodeFromString(cipherText);
            byte[] data = decrypt(key, enc);
            return (data != null) ? new String(data, UTF8) : null;
        } catch (Exception e) {
            log.error("Decryption failed (" + e + ")");
            return null;
        }
    }

    
    public byte[] encrypt(Key key, byte[] data) {
        KeyVault vault = LSEKKeyStore.getKeyVaultInstance();
        if (vault == null) {
            log.error("Unable to encrypt: KeyVault unavailable");
            return null;
        }
        if (key.getValue() == LSEKKeyStore.LSEK_MARKER_ENCIPHER) {
            try {
                // Enciphers under the derived key's plain name with no generation set, whereas
                // decrypt pins the Key's generation.
                return vault.encipher(LSEKKeyStore.DERIVED_NAME.getName(), data);
            } catch (KeyVaultException e) {
                // After this failure, control falls through to the debug log below and returns
                // null.
                log.error("Unable to encrypt: " + e.getMessage());
            }
        }
        if (log.isDebugEnabled())
            log.debug("Unsupported key value, caller was:",
                    new Exception());
        return null;
    }
    public String encrypt(Key key, String plainText) {
        try {
            byte[] data = plainText.getBytes(UTF8);
            byte[] enc = encrypt(key, data);
            return (enc != null) ? Base64.encodeToString(enc) : null;
        } catch (Exception e) {
            log.error("Encryption failed (" + e + ")");
            return null;
        }
    }

    
    /**
     * Reads the bytes stored under a reference that putData returned, at the generation held in
     * the Key, which putData wrote into it.
     */
    public byte[] getData(Key key, String ref) {
        KeyVault vault = LSEKKeyStore.getKeyVaultInstance();
        if (vault == null) {
            log.error("Unable to decrypt: KeyVault unavailable");
            return null;
        }
        return getData(vault, key, ref);
    }
    private byte[] getData(KeyVault vault, Key key, String ref) {
        try {
            KeyName name = new KeyName(ref);
            name.setGen(key.getGeneration());
            return vault.getData(name);
        } catch (KeyVaultException e) {
            log.error("Unable to get data: " + e.getMessage());
            return null;
        }
    }

    
    public String putData(Key key, byte[] data) {
        KeyVault vault = LSEKKeyStore.getKeyVaultInstance();
        if (vault == null) {
            log.error("Unable to decrypt: KeyVault unavailable");
            return null;
        }
        return putData(vault, key, data);
    }
    private String putData(KeyVault vault, Key key, byte[] data) {
        try {
            // The vault returns the generation it stored the data under. It is written into the
            // caller's Key, which is how getData later finds that version.
            String ref = randomDataRef();
            int gen = vault.putData(data, ref, LSEKKeyStore.DERIVED_NAME.getName());
            key.setGeneration(gen);
            return ref;
        } catch (KeyVaultException e) {
            log.error("Unable to put data: " + e);
            return null;
        }
    }

    
    /**
     * Deletes each vault item whose name starts with "DataRef-" and whose part before the last '#'
     * is not in protectedData. Returns the sum of the counts the vault reports removed.
     */
    public int clearData(Set<String> protectedData) {
        KeyVault vault = LSEKKeyStore.getKeyVaultInstance();
        if (vault == null) {
            log.error("Unable to clear: KeyVault unavailable");
            return 0;
        }
        return clearData(vault, protectedData);
    }
    private int clearData(KeyVault vault, Set<String> protectedData) {
        // Names are gathered into a set first, so each is removed only once even when several
        // listed entries share it, and nothing is removed while the listing is being walked.
        Set<String> names = new HashSet<String>();
        int count = 0;
        for (String item : vault.list(LSEKKeyStore.NULL_NAME)) {
            if (!item.startsWith(DATA_STEM)) continue;
            // Cutting at the last '#' recovers the reference as putData returned it, which is the
            // form protectedData is checked against.
            String name = item.substring(0, item.lastIndexOf('#'));
            if (protectedData.contains(name)) {
                if (log.isTraceEnabled())
                    log.trace("Keeping KeyVault item: " + item);
                continue;
            }
            names.add(name);
        }
        for (String name : names) {
            if (log.isDebugEnabled())
                log.debug("Removing all generations of KeyVault item: " +
                        name);
            count += vault.removeData(name);
        }
        return count;
    }
    
}
