package com.vmware.vdi.orchestratorj.keyvault;

import java.security.KeyStore;

/**
 * What a "KeyVault" key store loads: the certificate store (container) and the friendly name of
 * the entry, which chain to take where several match, and who asks. A dynamic store looks the
 * entry up again on each use, so a renewed certificate is picked up.
 */
public interface KeyVaultKeyStoreParams extends KeyStore.ProtectionParameter {

   String getContainerName();

   String getEntryName();

   KeyVault.ChainSelectionMode getSelectionMode();

   String getCallerName();

   boolean isDynamic();
}
