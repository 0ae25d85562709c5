/*
 * Static helpers that act on one VasaProviderImpl at a time through its provider cache, VASA
 * client, certificate manager, VASA profile and failover handler; the class holds no state apart
 * from its logger. EvdatixVersion4Strategy calls checkIfAlreadyRegistered from here.
 * Registration-side helpers turn client exceptions into SMS faults. The array helpers compare the
 * profile's current array ids with the related arrays recorded in the provider info and schedule
 * per-array ADD, DELETE or PRIORITYUPDATE tasks on the provider.
 */
package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl;
import com.vmware.vim.binding.sms.fault.IncorrectUsernamePassword;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl.ArrayConfigType;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Static helper methods for handling common provider operations
 */
public class VersionStrategyHelper {

   private static final Logger log =
                                    LoggerFactory.getLogger(VersionStrategyHelper.class);

   /**
    * check if vasa provider is in the registered state
    *
    * @param provider
    * @throws AlreadyExists
    */
   public static void checkIfAlreadyRegistered(final VasaProviderImpl provider)
         throws AlreadyExists {
      //check in the provider cache if the provider is already registered
      final String providerKey =
         VasaProviderUtils.getNamespacePrefixedObjectId(provider.getProviderInfoRef()
            .getNamespace(), provider.getProviderInfoRef().getProviderId());
      // The key joins the namespace and provider id of the provider info reference, so one
      // provider id in two namespaces gives two distinct keys.
      log.debug("[checkIfAlreadyRegistered] Using providerKey: {}", providerKey);
      if (provider.getProviderCache().isProviderIdAlreadyRegistered(providerKey)) {
         log.error("[checkIfAlreadyRegistered] Provider is already registered: {}",
            providerKey);
         // The fault names the uid field. Nothing is written to the cache here, so calling this
         // twice has no side effects.
         throw new AlreadyExists("VasaProviderInfo.uid");
      }
   }

   /**
    * Fetches a vasa provider info
    *
    * @param provider
    * @return VasaProviderInfo
    * @throws ProviderRegistrationFault
    */
   public static VasaProviderInfo queryVasaProviderInfo(final VasaProviderImpl provider)
         throws ProviderRegistrationFault {
      log.debug("[queryVasaProviderInfo] Invoking registerVASACertificate API to get VasaProviderInfo for provider: {}",
         provider.getUrl());
      VasaProviderInfo info = null;
      try {
         // Everything from here runs inside the try. A failing certificate lookup, or a spec that
         // is not a VasaProviderSpec (ClassCastException), therefore also ends up as
         // ProviderRegistrationFault.
         final String base64Cert =
            provider.getCertificateManager().getBase64EncodedSelfCertificate();
         final VasaProviderSpec providerSpec =
            (VasaProviderSpec) provider.getProviderSpec();
         info =
            provider.getVasaClient()
               .registerVASACertificate(providerSpec.getUsername(),
                  providerSpec.getPassword(), base64Cert);
         // This is reached only when registerVASACertificate returns without throwing.
         provider.getProviderCache()
            .setProviderTrustedCertPropagationStatus(provider.getUrl());
      } catch (final InvalidCertificate e) {
         log.error("Error in queryVasaProviderInfo", e);
         throw new InvalidArgument("certificate");
      } catch (final InvalidLogin e) {
         log.error("Error in queryVasaProviderInfo", e);
         throw new IncorrectUsernamePassword();
      } catch (final Exception e) {
         log.error("Error in queryVasaProviderInfo", e);
         throw new ProviderRegistrationFault();
      }

      return info;
   }

   /**
    *
    * Sets the provider specific security context
    *
    * @param provider
    */
   public static void setContext(final VasaProviderImpl provider) {
      provider.setContext();
   }

   /**
    * Updates the provider's related array info from the VasaProfile
    *
    * @param provider
    */
   public static void updateProviderRelatedArrayInfo(final VasaProviderImpl provider) {
      // This call is outside the try, so a failure while reading the profile propagates unwrapped.
      // Only setManageableArrays failures are wrapped in VasaServiceException.
      final List<String> relatedArrays =
         provider.getVasaProfile().getStorageArrayIds();
      try {
         provider.setManageableArrays(relatedArrays);
      } catch (final Exception e) {
         log.error("Update provider related array info failed!", e);
         throw new VasaServiceException(e);
      }
   }

   /**
    * Returns the related storage array info
    *
    * @param provider
    * @param arrayId
    * @return RelatedStorageArray
    */
   public static RelatedStorageArray
         populateRelatedStorageArray(final VasaProviderImpl provider,
            final String arrayId) {
      log.debug("[populateRelatedStorageArray] arrayId - " + arrayId);
      final RelatedStorageArray relatedStorageArray =
         new VasaProviderInfoImpl.RelatedStorageArrayImpl();
      relatedStorageArray.setArrayId(arrayId);

      // Active comes from isWeakActive and manageable from isArrayManageable. Both are evaluated
      // independently, so an array can be manageable but not active.
      if (provider.isWeakActive(arrayId)) {
         relatedStorageArray.setActive(true);
      } else {
         relatedStorageArray.setActive(false);
      }
      if (provider.isArrayManageable(arrayId)) {
         relatedStorageArray.setManageable(true);
      } else {
         relatedStorageArray.setManageable(false);
      }
      relatedStorageArray.setPriority(provider.getVasaProfile()
         .getArrayPriority(arrayId));
      return relatedStorageArray;
   }

   /**
    * removes an array
    *
    * @param provider
    * @param arrayId
    * @return void
    */
   public static void removeArray(final VasaProviderImpl provider,
         final String arrayId) {
      log.debug("[removeArray] Removing array: {} from the provider: {}", arrayId,
         provider.getProviderUid());
      // A failure in either call is logged and swallowed. If removeManageableArray throws,
      // deleteExistingArrayData is skipped, but the array is still removed from the VASA profile
      // below.
      try {
         provider.removeManageableArray(arrayId);
         provider.deleteExistingArrayData(arrayId);
      } catch (final Exception e) {
         log.error("[removeArray] Error while removing array: " + arrayId, e);
      }
      provider.getVasaProfile().removeArray(arrayId);
   }

   /**
    * Detects if the array related info has changed from what is stored in the SMS
    * DB
    *
    * @param provider
    * @return boolean if there are added/deleted arrays or changed priority.
    */
   public static boolean detectRelatedArrayChanges(final VasaProviderImpl provider) {
      boolean diff = false;
      RelatedStorageArray[] existingRelStorageArrays =
         provider.getProviderInfoRef().getRelatedStorageArray();
      final Set<String> existingArrays = new HashSet<String>();
      final Set<String> latestArrays = new HashSet<String>();
      // A provider info with no recorded arrays counts as empty, so every array in the profile is
      // then reported as added.
      if (existingRelStorageArrays == null) {
         existingRelStorageArrays = new RelatedStorageArray[0];
      }
      latestArrays.addAll(provider.getVasaProfile().getStorageArrayIds());

      for (final RelatedStorageArray relStorageArray : existingRelStorageArrays) {
         existingArrays.add(relStorageArray.getArrayId());
      }
      // Example: recorded {A, B} and profile {B, C}. The common set is {B}. Existing shrinks to
      // {A}, which is deleted, and latest shrinks to {C}, which is added.
      final Set<String> commonArrays = new HashSet<String>(existingArrays);
      commonArrays.retainAll(latestArrays);
      existingArrays.removeAll(commonArrays);
      latestArrays.removeAll(commonArrays);

      // Only arrays in both sets are checked for a priority change. In the example, B gets a
      // PRIORITYUPDATE task carrying the profile's new priority if its recorded priority differs.
      for (final RelatedStorageArray relStorageArray : existingRelStorageArrays) {
         if (commonArrays.contains(relStorageArray.getArrayId())) {
            final int newArrayPriority =
               provider.getVasaProfile().getArrayPriority(
                  relStorageArray.getArrayId());
            if (relStorageArray.getPriority() != newArrayPriority) {
               diff = true;
               log.debug(
                  "[detectRelatedArrayChanges] detected a priority change for array {} from {} to {}",
                  new Object[] { relStorageArray.getArrayId(),
                                 relStorageArray.getPriority(),
                                 provider.getVasaProfile().getArrayPriority(
                                    relStorageArray.getArrayId()) });
               provider.scheduleArrayRelatedTask(relStorageArray.getArrayId(),
                  ArrayConfigType.PRIORITYUPDATE, newArrayPriority);
            }
         }
      }

      // DELETE and ADD tasks pass 0 as the value, since priority only matters for PRIORITYUPDATE.
      for (final String delarray : existingArrays) {
         log.debug(
            "[detectRelatedArrayChanges] detected that array {} has been deleted.",
            delarray);
         provider.scheduleArrayRelatedTask(delarray, ArrayConfigType.DELETE, 0);
      }
      for (final String newarray : latestArrays) {
         log.debug(
            "[detectRelatedArrayChanges] detected that array {} has been added.",
            newarray);
         provider.scheduleArrayRelatedTask(newarray, ArrayConfigType.ADD, 0);
      }

      // diff may already be true from a priority change. Here it is also set by any added or
      // deleted array, so in the example it returns true even without a priority change.
      if (!existingArrays.isEmpty() || !latestArrays.isEmpty()) {
         diff = true;
      }
      log.debug("[detectRelatedArrayChanges] detected {} config changes for provider: {}",
         diff ? "" : "no", provider.getProviderUid());
      return diff;
   }

   /**
    * Adds an array to the provider
    *
    * @param provider
    * @param array
    * @return void
    */
   public static void addStorageArray(final VasaProviderImpl provider,
         final StorageArray array) {
      log.debug("[addStorageArray] Processing Array: {} on the provider: {}",
         array.getUniqueIdentifier(), provider.getProviderUid());
      // The profile receives the array object itself, while the provider is given the
      // namespace-prefixed form of its unique identifier.
      provider.getVasaProfile().addArray(array);
      final String arrayId =
         VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(),
            array.getUniqueIdentifier());
      provider.addArray(arrayId);
   }

   /**
    * handles vasa provider state offline event
    *
    * @param provider
    * @return void
    */
   public static void processOffline(final VasaProviderImpl provider) {
      log.debug("[processOffline] Triggering failover...");
      // All offline handling goes through the provider's own failover handler, passing the same
      // provider.
      provider.getFailoverHandler().failover(provider);
   }

   /**
    * unregisters the vasa certificate
    *
    * @param provider
    * @return void
    */
   public static void unregisterVasaCertificate(final VasaProviderImpl provider)
         throws ProviderUnregistrationFault {
      log.debug("Invoking unregisterVasaCertificate...");
      try {
         final String base64Cert =
            provider.getCertificateManager().getBase64EncodedSelfCertificate();
         log.debug("Removing SMS certificate from VP truststore...");
         // With no self certificate, the VASA client is not called and the method returns
         // normally.
         if (base64Cert != null) {
            provider.getVasaClient().unregisterVASACertificate(base64Cert);
         }
      } catch (final Exception e) {
         log.error("Exception during unregisterVasaCertificate()", e);
         // Any exception, including one thrown by the certificate lookup, is reported to the
         // caller as ProviderUnregistrationFault.
         throw new ProviderUnregistrationFault();
      }
   }

}
