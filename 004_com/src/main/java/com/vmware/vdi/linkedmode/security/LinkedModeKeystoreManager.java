package com.vmware.vdi.linkedmode.security;

import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreParams;

import java.security.KeyStore;

/**
 * Passed to KeyStore loading as its own parameters: it is both the LoadStoreParameter and the
 * ProtectionParameter, and it carries the KeyVault container and entry to read.
 */
public class LinkedModeKeystoreManager implements KeyVaultKeyStoreParams, KeyStore.LoadStoreParameter {

    private String containerName = null;
    private String entryName = null;

    /**
     * Return protection parameter (which is us)
     * <p>
     * Method is part of KeyStore.LoadStoreParameter interface
     * @return protection parameter (which is us)
     */
    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return this;
    }

    /**
     * Return caller name.
     * @return caller name
     */
    public String getCallerName() {
        return "LinkedModeKeystoreManager";
    }

    /**
     * Return container name where the Linked Mode certificates are stored.
     * <p>
     * Method is part of KeyVaultKeyStoreParams interface
     * @return container name
     */
    public String getContainerName() {
        // Looked up once and cached, so later changes to the manager's container name are not seen
        // by this instance.
        if (containerName == null) {
            containerName = LinkedModeCertificateManager.getInstance().getSslCertificateContainerName();
        }
        return containerName;
    }

    /**
     * Return entry name for the Linked Mode certificate.
     * <p>
     * Method is part of KeyVaultKeyStoreParams interface
     * @return entry name
     */
    public String getEntryName() {
        // Cached in the same way as the container name.
        if (entryName == null) {
            entryName = LinkedModeCertificateManager.getInstance().getSslCertificateFriendlyName();
        }
        return entryName;
    }

    /**
     * Return selection mode (always EarliestStart)
     * <p>
     * Method is part of KeyVaultKeyStoreParams interface
     * @return selection mode
     */
    public KeyVault.ChainSelectionMode getSelectionMode() {
        return KeyVault.ChainSelectionMode.EarliestStart;
    }

    /**
     * Return true (the keystore is dynamic i.e. content can change after
     * load()!)
     * <p>
     * Method is part of KeyVaultKeyStoreParams interface
     * @return always true
     */
    public boolean isDynamic() {
        // Callers must not assume that entries read after load stay current.
        return true;
    }

}
