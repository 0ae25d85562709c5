/*
 * Lists the operations whose behaviour depends on the VASA version a provider shares with this
 * server. VersionStrategyFactory picks an implementation from the VersionInfo it is given. Callers
 * drive registration through the first few methods, array topology and online or offline handling
 * through the middle ones, and certificate and connection management through the rest.
 */
package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.fault.CertificateNotImported;
import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.CertificateRevocationFailed;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

public interface VersionStrategy {

   public void checkIfAlreadyRegistered(VasaProviderImpl provider) throws AlreadyExists;

   /**
    * In Version3Strategy, this throws CertificateNotImported when the provider keeps a certificate
    * whose signer is not already trusted.
    */
   public void provisionCASignedCertificate(VasaProviderImpl provider) throws InvalidCertificate, CertificateNotImported;

   public VasaProviderInfo queryVasaProviderInfo(VasaProviderImpl provider)
         throws ProviderRegistrationFault;

   public void setContext(VasaProviderImpl provider);

   public void setSubscribeEvent(UsageContext context);

   public void updateProviderRelatedArrayInfo(VasaProviderImpl provider);

   public com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray populateRelatedStorageArray(VasaProviderImpl provider, String arrayId);

   public void removeArray(VasaProviderImpl provider, String arrayId);

   public boolean detectRelatedArrayChanges(VasaProviderImpl provider);

   public void discoverLatestArrayTopology(VasaProviderImpl provider);

   public void addStorageArray(VasaProviderImpl provider, StorageArray array);

   public void processOnline(VasaProviderImpl provider);

   public void processOffline(VasaProviderImpl provider);

   public void activateProvider(VasaProviderImpl provider, String arrayId, VasaProviderImpl currentActiveProvider);

   public void unregisterVasaCertificate(VasaProviderImpl provider) throws ProviderUnregistrationFault;

   public boolean isVvolProfileSupported(VasaProviderImpl provider);

   /**
    * Each Task-returning method pairs with a process method of the same operation; in
    * Version3Strategy the Task method schedules the process method on the provider's task manager,
    * and the process method does the work.
    */
   public Task refreshCertificate(VasaProviderImpl provider);

   public void processRefreshCertificate(VasaProviderImpl provider) throws CertificateRefreshFailed;

   public Task revokeCertificate(VasaProviderImpl provider);

   public void processRevokeCertificate(VasaProviderImpl provider) throws CertificateRevocationFailed;

   /**
    * Sends the current CA roots and CRLs to the provider and reports a failure as
    * CertificateRefreshFailed.
    */
   public void propagateCACertificatesAndCRLs(VasaProviderImpl provider) throws CertificateRefreshFailed;

   public Task reconnect(VasaProviderImpl provider);

   public void processReconnect(VasaProviderImpl provider) throws InvalidCertificate,
         ProviderConnectionFailed;

   public Task disconnect(VasaProviderImpl provider);

   public void processDisconnect(VasaProviderImpl provider);

}
