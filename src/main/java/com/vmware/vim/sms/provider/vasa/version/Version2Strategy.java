/*
 * Supplies the version 2 behaviour for a VASA provider, passing most operations to
 * VersionStrategyHelper. The logic kept here compares the related arrays recorded in the provider
 * info with the ids in the freshly queried profile. Topology discovery uses that comparison either
 * to raise the provider's related-array-changed flag or to refresh the array info. Going online
 * runs initialization, discovery, failback and sync in that order. Activation strips the namespace
 * from an array id before calling the VASA client.
 */
package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.ProviderActivationException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Version strategy for VASA version 2 providers. <br>
 * <br>
 * Please refer to strategy {@code abstract} class to know more details about the different strategy
 * methods implemented in this class.
 *
 */
public class Version2Strategy extends VersionStrategySkeleton {

   private static final Logger log = LoggerFactory.getLogger(Version2Strategy.class);

   @Override
   public void checkIfAlreadyRegistered(VasaProviderImpl provider) throws AlreadyExists {
      VersionStrategyHelper.checkIfAlreadyRegistered(provider);
   }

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
      VersionStrategyHelper.updateProviderRelatedArrayInfo(provider);
   }

   @Override
   public com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray populateRelatedStorageArray(
         VasaProviderImpl provider, String arrayId) {
      return VersionStrategyHelper.populateRelatedStorageArray(provider, arrayId);
   }

   @Override
   public void removeArray(VasaProviderImpl provider, String arrayId) {
      VersionStrategyHelper.removeArray(provider, arrayId);
   }

   @Override
   public boolean detectRelatedArrayChanges(VasaProviderImpl provider) {
      // The existing arrays are the ones last recorded in the provider info, and the latest ones
      // are the profile ids that discoverLatestArrayTopology has just refreshed.
      com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray[] existingArrays =
            provider.getProviderInfoRef().getRelatedStorageArray();
      List<String> latestArrays = provider.getVasaProfile().getStorageArrayIds();
      if (existingArrays == null) {
         // A null record counts as a change only if the profile now lists arrays. For example,
         // null against an empty list returns false, and null against [A] returns true.
         return !latestArrays.isEmpty();
      }
      // Different counts are a change without comparing ids, so 2 recorded arrays against 3 latest
      // ones returns true.
      if (latestArrays.size() != existingArrays.length) {
         return true;
      }
      for (com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray array : existingArrays) {
         // With equal counts, any recorded id missing from the latest list is a change. For
         // example, [A,B] against [A,C] returns true when it reaches B.
         if (!latestArrays.contains(array.getArrayId())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void discoverLatestArrayTopology(VasaProviderImpl provider) {
      provider.getVasaProfile().init(provider.queryArray());
      // On a change, only the flag is set and the array info is not refreshed. The refresh through
      // the helper happens only when the arrays match.
      if (detectRelatedArrayChanges(provider)) {
         log.warn("Provider related array has been changed!");
         provider.setRelatedArrayChanged(true);
      } else {
         updateProviderRelatedArrayInfo(provider);
      }
   }

   @Override
   public void addStorageArray(VasaProviderImpl provider, StorageArray array) {
      VersionStrategyHelper.addStorageArray(provider, array);
   }

   @Override
   public void processOnline(VasaProviderImpl provider) {
      if (!provider.isInitialized()) {
         provider.initializeComponents();
      }

      log.debug("[processOnline] Calling discoverLatestArrayTopology");
      // Topology is refreshed before failback and sync, so both run after the profile and the
      // change flag reflect the latest queryArray.
      discoverLatestArrayTopology(provider);

      log.debug("[processOnline] Triggering failback...");
      provider.getFailoverHandler().failback(provider);

      provider.syncProvider();
   }

   @Override
   public void processOffline(VasaProviderImpl provider) {
      VersionStrategyHelper.processOffline(provider);
   }

   @Override
   public void activateProvider(VasaProviderImpl provider, String arrayId, VasaProviderImpl currentActiveProvider) {
      log.debug("[activateProvider] arrayId - {}, current active provider - {}", arrayId, currentActiveProvider);
      try {
         // The client takes the id without its namespace prefix, and the namespace comes from the
         // provider info.
         String rawArrayId =
               SyncUtil.getIdFromVasaEntityId(arrayId, provider.getProviderInfoRef().getNamespace());
         provider.getVasaClient().activateProvider(rawArrayId);
      } catch (Exception e) {
         log.error("[activateProvider] Failed for array " + arrayId + " on provider " + provider.getProviderUid(), e);
         // Unlike the logged-only array add and remove paths, activation failures propagate as the
         // unchecked ProviderActivationException.
         throw new ProviderActivationException(e);
      }
   }

   @Override
   public void unregisterVasaCertificate(VasaProviderImpl provider) throws ProviderUnregistrationFault {
      VersionStrategyHelper.unregisterVasaCertificate(provider);
   }
}
