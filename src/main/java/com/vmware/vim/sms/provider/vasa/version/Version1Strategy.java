/*
 * Supplies the version 1 behaviour for a VASA provider: each method receives a VasaProviderImpl
 * and acts on its profile and its active and manageable array lists. Query, context, change
 * detection and certificate removal are passed to VersionStrategyHelper, while array handling is
 * done here. Every related array is made both active and manageable and gets no priority.
 * Discovering topology refreshes the profile from queryArray and then rewrites the array lists,
 * and going online initializes components once and then syncs.
 */
package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Version strategy for VASA version 1 providers. <br>
 * <br>
 * Please refer to strategy {@code abstract} class to know more details about the different strategy
 * methods implemented in this class.
 *
 */
public class Version1Strategy extends VersionStrategySkeleton {

   private static final Logger log = LoggerFactory.getLogger(Version1Strategy.class);

   @Override
   public VasaProviderInfo queryVasaProviderInfo(VasaProviderImpl provider) throws ProviderRegistrationFault {
      return VersionStrategyHelper.queryVasaProviderInfo(provider);
   }

   @Override
   public void setContext(VasaProviderImpl provider) {
      VersionStrategyHelper.setContext(provider);
   }

   @Override
   public void updateProviderRelatedArrayInfo(VasaProviderImpl provider) {
      // The profile's storage array ids are the only source, and the same list becomes both the
      // active and the manageable set, so each related array is both at once.
      List<String> relatedArrays = provider.getVasaProfile().getStorageArrayIds();
      try {
         provider.setActiveArrays(relatedArrays);
         provider.setManageableArrays(relatedArrays);
      } catch (Exception e) {
         log.error("Update provider related array info failed!", e);
         throw new VasaServiceException(e);
      }
   }

   @Override
   public com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray populateRelatedStorageArray(
         VasaProviderImpl provider, String arrayId) {
      log.debug("[populateRelatedStorageArray] arrayId - " + arrayId);
      com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray relatedStorageArray =
            new VasaProviderInfoImpl.RelatedStorageArrayImpl();
      relatedStorageArray.setArrayId(arrayId);
      relatedStorageArray.setActive(true);
      relatedStorageArray.setManageable(true);
      /* Priority is not set for these arrays, so use -1 (invalid priority) */
      relatedStorageArray.setPriority(-1);
      return relatedStorageArray;
   }

   @Override
   public void removeArray(VasaProviderImpl provider, String arrayId) {
      log.debug("[removeArray] Removing array: {} from the provider: {}", arrayId, provider.getProviderUid());
      // The three steps run in this order, and a failure in one skips the ones after it but is
      // only logged.
      try {
         provider.removeManageableArray(arrayId);
         provider.removeActiveArray(arrayId);
         provider.deleteExistingArrayData(arrayId);
      } catch (Exception e) {
         log.error("[removeArray] Error while removing array: " + arrayId, e);
      }
      // This sits outside the try so that the profile drops the array even when the list or data
      // removal above failed.
      provider.getVasaProfile().removeArray(arrayId);
   }

   @Override
   public boolean detectRelatedArrayChanges(VasaProviderImpl provider) {
      return VersionStrategyHelper.detectRelatedArrayChanges(provider);
   }

   @Override
   public void discoverLatestArrayTopology(VasaProviderImpl provider) {
      // The profile must be refreshed from queryArray before updateProviderRelatedArrayInfo reads
      // its ids. Unlike version 2, no change check runs first, so the lists are always
      // overwritten.
      provider.getVasaProfile().init(provider.queryArray());
      updateProviderRelatedArrayInfo(provider);
   }

   @Override
   public void addStorageArray(VasaProviderImpl provider, StorageArray array) {
      log.debug("[addStorageArray] Adding new array: {} to the provider: {}", array.getUniqueIdentifier(),
            provider.getProviderUid());
      provider.getVasaProfile().addArray(array);
      // The profile takes the StorageArray itself, but the array lists are keyed by the id
      // prefixed with the provider's namespace.
      String arrayId = VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(),
            array.getUniqueIdentifier());
      try {
         provider.addManageableArray(arrayId);
         provider.addActiveArray(arrayId, true);
      } catch (Exception e) {
         // Errors are logged and not rethrown, so the array stays in the profile even if the list
         // updates failed.
         log.error("[addStorageArray] Error while adding array: " + arrayId, e);
      }
   }

   @Override
   public void processOnline(VasaProviderImpl provider) {
      // This guard makes sure components are initialized only on the first online call that finds
      // the provider uninitialized.
      if (!provider.isInitialized()) {
         provider.initializeComponents();
      }

      log.debug("[processOnline] Issuing sync on the provider");
      // A sync is issued on every online call, whether or not initialization just ran.
      provider.syncProvider();
   }

   @Override
   public void unregisterVasaCertificate(VasaProviderImpl provider) throws ProviderUnregistrationFault {
      VersionStrategyHelper.unregisterVasaCertificate(provider);
   }
}
