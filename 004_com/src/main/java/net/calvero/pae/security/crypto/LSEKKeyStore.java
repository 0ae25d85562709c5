/*
 * Lazily prepares the native key vault with a master key, a storage context and a key derived from
 * both, and hands that vault to EncryptionSystem_LSEK. populateKey fills a Key for two names only.
 * "data" and "encipher" get shared marker arrays instead of real key material. "encipher" also has
 * its generation checked against, or set from, the vault's latest derived key.
 */
package net.calvero.pae.security.crypto;

import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import org.apache.log4j.Logger;

public class LSEKKeyStore implements KeyStore {

    protected final static KeyName MASTER_NAME =
        new KeyName.Constant("local master encryption key");
    protected final static KeyName CONTEXT_NAME =
        new KeyName.Constant("local storage context");
    protected final static KeyName DERIVED_NAME =
        new KeyName.Constant("local storage cipher key");
    protected final static KeyName NULL_NAME =
        new KeyName.Constant(null, null);
    
    protected final static String DATA = "data";
    protected final static String ENCIPHER = "encipher";
    
    private static volatile boolean initialized = false;
    private static final int KEY_LENGTH = 128;

    private static final Logger log =
        Logger.getLogger(LSEKKeyStore.class);
    /**
     * EncryptionSystem_LSEK compares Key values with these arrays by reference, so these exact
     * instances must be the ones stored in a Key.
     */
    protected final static char[] LSEK_MARKER_DATA = DATA.toCharArray();
    protected final static char[] LSEK_MARKER_ENCIPHER = ENCIPHER.toCharArray();
    private static final KeyVault vaultInstance = new NativeKeyVault();

    /**
     * Checks the volatile flag without a lock first; initializeVault checks it again under its
     * lock. Returns null while initialization has not yet succeeded, so later calls try again.
     */
    protected static KeyVault getKeyVaultInstance() {
        if (!initialized) initializeVault();
        return (initialized ? vaultInstance : null);
    }

    private static synchronized void initializeVault() {
        if (initialized) return;
        // If the vault cannot start, initialized stays false and the next getKeyVaultInstance call
        // retries.
        if (!vaultInstance.init(false)) return;
        int masterLevel = -1;
        int contextLevel = -1;
        int derivedLevel = -1;
        try {
            // Each key is reused at its latest generation, or created when latest reports 0 or
            // less. Master and context come first because the derived key is built from both.
            masterLevel = vaultInstance.latest(MASTER_NAME);
            if (masterLevel <= 0) masterLevel =
                vaultInstance.addMaster(MASTER_NAME.getName());
            contextLevel = vaultInstance.latest(CONTEXT_NAME);
            if (contextLevel <= 0) contextLevel =
                vaultInstance.addContext(KEY_LENGTH, CONTEXT_NAME.getName());
            derivedLevel = vaultInstance.latest(DERIVED_NAME);
            if (derivedLevel <= 0) derivedLevel =
                vaultInstance.deriveKey(DERIVED_NAME.getName(),
                        MASTER_NAME, CONTEXT_NAME);
            // Set only after all three keys exist; an exception at any step leaves it false.
            initialized = true;
        } catch (KeyVaultException e) {
            log.error("Unable to initialize keyvault: " + e.getMessage());
        }
        if (log.isDebugEnabled())
            log.debug("Initialize LSEK: master=" + masterLevel +
                ", context=" + contextLevel + ", derived=" + derivedLevel);
    }

    /**
     * Returns false when the vault is unavailable or the name is neither "data" nor "encipher".
     * For "encipher", a generation of 0 or less takes the vault's latest. A requested generation
     * above the latest fails: asking for 3 when the latest is 2 returns false.
     */
    public boolean populateKey(Key theKey) {
        KeyVault vault = getKeyVaultInstance();
        if (vault == null) return false;
        String name = theKey.getName();
        if (DATA.equals(name)) {
            theKey.value = LSEK_MARKER_DATA;
            return true;
        } else if (ENCIPHER.equals(name)) {
            int gen = theKey.getGeneration();
            int vaultGen = vault.latest(DERIVED_NAME);
            // If both the Key and the vault report no generation, gen stays at 0 or less, the
            // check below is skipped, and the call still succeeds.
            if (gen <= 0) {
                gen = vaultGen;
                theKey.setGeneration(vaultGen);
            }
            if ((gen > 0) && (vaultGen < gen)) {
                log.error("LSEK encipher generation does not exist: " + gen);
                return false;
            }
            theKey.value = LSEK_MARKER_ENCIPHER;
            return true;
        }
        return false;
    }

}
