package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.fault.CertificateNotImported;
import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.CertificateRevocationFailed;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

/**
 * Default implementation of a version strategy. This is a skeleton and doesn't define
 * behavior. Different versions should inherit and override important methods to
 * provide different behaviors.
 *
 */
public class VersionStrategySkeleton implements VersionStrategy {

   /**
    * @sms.task.name Check If Vasa Provider Already Registered
    */
   @Override
   public void checkIfAlreadyRegistered(final VasaProviderImpl provider)
         throws AlreadyExists {
      // does not change version behavior
   }

   /**
    *
    * @sms.task.name Provision CA signed certificate
    */
   @Override
   public void provisionCASignedCertificate(final VasaProviderImpl provider)
         throws InvalidCertificate, CertificateNotImported {
      // does not change version behavior
   }

   /**
    * @sms.task.name Query Vasa Provider Info
    */
   @Override
   public VasaProviderInfo queryVasaProviderInfo(final VasaProviderImpl provider)
         throws ProviderRegistrationFault {
      // Without an override, callers receive null provider info. EvdatixVersion4Strategy overrides
      // this to query the provider.
      return null;
   }

   /**
    * @sms.task.name Set Context
    */
   @Override
   public void setContext(final VasaProviderImpl provider) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Set VC Context
    */
   @Override
   public void setSubscribeEvent(final UsageContext context) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Get Array Info from Vasa Profile
    */
   @Override
   public void updateProviderRelatedArrayInfo(final VasaProviderImpl provider) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Populate Related Storage Array
    */
   @Override
   public RelatedStorageArray populateRelatedStorageArray(final VasaProviderImpl provider,
         final String arrayId) {
      // does not change version behavior
      return null;
   }

   /**
    * @sms.task.name Remove array from Provider
    */
   @Override
   public void removeArray(final VasaProviderImpl provider, final String arrayId) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Detect Array Related Config Changes
    */
   @Override
   public boolean detectRelatedArrayChanges(final VasaProviderImpl provider) {
      // does not change version behavior
      return false;
   }

   /**
    * @sms.task.name Discover Array Topology from Vp
    */
   @Override
   public void discoverLatestArrayTopology(final VasaProviderImpl provider) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Populate Array Asset Info
    */
   @Override
   public void addStorageArray(final VasaProviderImpl provider,
         final StorageArray array) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Online Vasa Provider
    */
   @Override
   public void processOnline(final VasaProviderImpl provider) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Activate Vasa Provider
    */
   @Override
   public void activateProvider(final VasaProviderImpl provider,
         final String arrayId, final VasaProviderImpl currentActiveProvider) {
      // does not change version behavior
   }

   /**
    * @sms.task.name Offline Vasa Provider
    */
   @Override
   public void processOffline(final VasaProviderImpl provider) {
      // does not change version behavior
   }

   /**
    * Unregisters from VP truststore the certificates
    *
    * @param provider
    * @throws ProviderUnregistrationFault
    *
    * @sms.task.name Unregister Certificate From VP
    */
   @Override
   public void unregisterVasaCertificate(final VasaProviderImpl provider)
         throws ProviderUnregistrationFault {
      // does not change version behavior
   }

   /**
    * Check if VP supports VVol profile
    *
    * @param provider VasaProvider instance
    * @return boolean true if VVol profile is supported by VP, false otherwise
    * @sms.task.name Is Provider VVol Profile Supported
    */
   @Override
   public boolean isVvolProfileSupported(final VasaProviderImpl provider) {
      // does not change version behavior
      return false;
   }

   /**
    * refresh the vp certificate
    *
    * @param provider
    * @sms.task.name Refresh Vp Certificate
    */
   @Override
   public Task refreshCertificate(final VasaProviderImpl provider) {
      // does not change version behavior
      return null;
   }

   /**
    * revoke the vp certificate
    *
    * @param provider
    * @sms.task.name Revoke Vp certificate
    */
   @Override
   public Task revokeCertificate(final VasaProviderImpl provider) {
      // does not change version behavior
      return null;
   }

   /**
    * propagate the ca certificates and CRL's to vp's
    *
    * @throws CertificateRefreshFailed
    *
    * @sms.task.name Propagate CA Certificates And CRLs
    */
   @Override
   public void propagateCACertificatesAndCRLs(final VasaProviderImpl provider)
         throws CertificateRefreshFailed {
      // does not change version behavior
   }

   /**
    * Reconnect with vasa provider
    *
    * @sms.task.name Reconnect
    */
   @Override
   public Task reconnect(final VasaProviderImpl provider) {
      // does not change version behavior
      return null;
   }

   /**
    * Disconnect with vasa provider
    *
    * @sms.task.name Disconnect
    */
   @Override
   public Task disconnect(final VasaProviderImpl provider) {
      // does not change version behavior
      return null;
   }

   /**
    * A no-op, so it never throws the declared CertificateRefreshFailed. The throws clause lets
    * subclasses report a failed refresh. Unlike refreshCertificate, this returns no Task.
    */
   @Override
   public void processRefreshCertificate(final VasaProviderImpl provider)
         throws CertificateRefreshFailed {
      // does not change version behavior
   }

   /**
    * A no-op that never throws CertificateRevocationFailed. The declaration lets overriding
    * strategies report a failed revocation without changing the interface.
    */
   @Override
   public void processRevokeCertificate(final VasaProviderImpl provider)
         throws CertificateRevocationFailed {
      // does not change version behavior
   }

   /**
    * A no-op. InvalidCertificate and ProviderConnectionFailed are declared only so subclasses may
    * throw them. This base version always completes normally.
    */
   @Override
   public void
         processReconnect(final VasaProviderImpl provider) throws InvalidCertificate,
               ProviderConnectionFailed {
      // does not change version behavior
   }

   /**
    * A no-op that declares no checked faults, so overrides cannot throw checked exceptions from
    * this step.
    */
   @Override
   public void processDisconnect(final VasaProviderImpl provider) {
      // does not change version behavior
   }
}
