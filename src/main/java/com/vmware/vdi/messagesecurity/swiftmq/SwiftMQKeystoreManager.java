/*
 * Supplies the key vault lookup settings for one named entry: a fixed container name, the entry
 * name given by the caller, the EarliestStart chain selection mode and the dynamic flag. The
 * object is also its own LoadStoreParameter and returns itself as the protection parameter, so a
 * single instance can be passed to KeyStore.load.
 */
package com.vmware.vdi.messagesecurity.swiftmq;

import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreParams;

import java.security.KeyStore;

public class SwiftMQKeystoreManager implements KeyVaultKeyStoreParams, KeyStore.LoadStoreParameter {

    private static final String callerName = "SwiftMQKeystoreManager";
    private final String entryName;

    public SwiftMQKeystoreManager(final String entryName) {
        this.entryName = entryName;
    }

    @Override
    public String getContainerName() {
        return "VMware Horizon View Certificates";
    }

    @Override
    public String getEntryName() {
        return this.entryName;
    }

    @Override
    public KeyVault.ChainSelectionMode getSelectionMode() {
        return KeyVault.ChainSelectionMode.EarliestStart;
    }

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return this;
    }

    @Override
    public String getCallerName() {
        return callerName;
    }

    @Override
    public boolean isDynamic() {
        return true;
    }
}
