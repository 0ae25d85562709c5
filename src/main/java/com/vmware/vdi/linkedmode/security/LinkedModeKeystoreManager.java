/*
 * Supplies key-vault keystore parameters for the Linked Mode SSL certificate and acts as its own
 * protection parameter. The container and entry names are fetched from
 * LinkedModeCertificateManager on first use and cached in this instance. Chain selection picks the
 * chain with the earliest start.
 */
package com.vmware.vdi.linkedmode.security;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultKeyStoreParams;

import java.security.KeyStore;

public class LinkedModeKeystoreManager implements KeyVaultKeyStoreParams, KeyStore.LoadStoreParameter
{
   private String cachedContainerName = null;
   private String cachedEntryName = null;

   @Override
   public KeyStore.ProtectionParameter getProtectionParameter()
   {
      return this;
   }

   @Override
   public String getCallerName()
   {
      return "LinkedModeKeystoreManager";
   }

   @Override
   public String getContainerName()
   {
      if (cachedContainerName == null) {
         cachedContainerName = LinkedModeCertificateManager.getInstance().getSslCertificateContainerName();
      }
      return cachedContainerName;
   }

   @Override
   public String getEntryName()
   {
      // Checked on every call before the cache, so the fixed entry name is used whenever no
      // managed certificate is in use.
      if (SslUtils.isNoManagedCertificate()) {
         return "vdm.ec";
      }
      if (cachedEntryName == null) {
         cachedEntryName = LinkedModeCertificateManager.getInstance().getSslCertificateFriendlyName();
      }
      return cachedEntryName;
   }

   @Override
   public KeyVault.ChainSelectionMode getSelectionMode()
   {
      return KeyVault.ChainSelectionMode.EarliestStart;
   }

   @Override
   public boolean isDynamic()
   {
      return true;
   }
}
