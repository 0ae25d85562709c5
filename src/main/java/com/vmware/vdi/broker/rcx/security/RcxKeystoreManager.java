/*
 * Tells the KeyVault keystore where to load the RCX certificates from. It takes the container and
 * entry names lazily from the shared RcxCertificateManager, and the same object also acts as its
 * own protection parameter.
 */
package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.orchestratorj.keyvault.KeyVault.ChainSelectionMode;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreParams;

import java.security.KeyStore;

/**
 * A helper class to tell the certificate loading methods where to look.
 */
public class RcxKeystoreManager implements KeyVaultKeyStoreParams, KeyStore.LoadStoreParameter {

   private String containerName = null;
   private String entryName = null;

   @Override
   public KeyStore.ProtectionParameter getProtectionParameter() {
      // The object itself is passed as the protection parameter, so the KeyVault loader receives
      // these same parameters.
      return this;
   }

   @Override
   public String getCallerName() {
      return "RcxKeystoreManager";
   }

   @Override
   public String getContainerName() {
      if (containerName == null) {
         // Cached on the first call, so a later change in the manager's container name is not
         // picked up by this instance.
         containerName = RcxCertificateManager.getInstance().getSslCertificateContainerName();
      }
      return containerName;
   }

   @Override
   public String getEntryName() {
      if (entryName == null) {
         // Cached the same way, from the manager's friendly name.
         entryName = RcxCertificateManager.getInstance().getSslCertificateFriendlyName();
      }
      return entryName;
   }

   @Override
   public ChainSelectionMode getSelectionMode() {
      return ChainSelectionMode.EarliestStart;
   }

   @Override
   public boolean isDynamic() {
      return true;
   }
}
