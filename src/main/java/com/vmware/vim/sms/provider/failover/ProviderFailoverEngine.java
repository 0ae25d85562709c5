package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.sms.fault.ProviderActivationException;
import com.vmware.vim.sms.fault.ProviderFailoverException;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import java.util.List;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Engine which takes care of all the failover activities
 * 
 */
public class ProviderFailoverEngine {

   private static final Logger log =
                                    LoggerFactory.getLogger(ProviderFailoverEngine.class);

   private ProviderFactory providerFactory;
   private ProviderPriorityCache providerPriorityCache;

   public void setProviderFactory(ProviderFactory providerFactory) {

      this.providerFactory = providerFactory;
   }

   public void setProviderPriorityCache(
         ProviderPriorityCache providerPriorityCache) {

      this.providerPriorityCache = providerPriorityCache;
   }

   public ProviderPriorityCache getProviderPriorityCache() {

      return providerPriorityCache;
   }
   
   /**
    * Engine methods lock on the engine itself. The handler locks on the same object, so nested
    * calls from the handler re-enter one monitor.
    */
   public synchronized void failover(String providerId,
                                     boolean retainLastActiveProvider) {

      // A provider with no active arrays, or a null list, makes this a no-op. Otherwise each
      // active array is failed over separately.
      List<String> activeArrays =
                                    providerPriorityCache.getActiveArrays(providerId);

      /* If this provider is not active, then we have nothing to do */
      if (activeArrays == null || activeArrays.isEmpty()) {
         log.debug("[failover] Provider is not active, ignoring the request...");
         return;
      }

      for (String arrayId : activeArrays) {
         failover(providerId, arrayId, retainLastActiveProvider);
      }
   }

   /**
    * The backup is found and activated before the old provider is touched. If no backup exists,
    * the old provider is still intact and can be retained.
    */
   public synchronized void failover(String providerId, String arrayId,
                                     boolean retainLastActiveProvider) {

      log.debug("[FAILOVER] Provider failover started: [provider: {}; array: {}]",
                new Object[] { providerId, arrayId });

      VasaProviderImpl provider;

      /* Load the provider */
      provider = getProvider(providerId);

      /* Get the backup provider candidate and activate it */
      VasaProviderImpl backupProvider =
            getBackupProviderAfterActivation(provider, arrayId, true);

      /*
       * If we failed to get a suitable backup provider, then either retain
       * the current provider or just remove it
       */
      if (backupProvider == null) {
         // A retained provider keeps the array but is flagged last-active. That flag lets a later
         // failback choose any eligible provider without the priority check, including this same
         // provider.
         if (retainLastActiveProvider) {
            provider.addLastActiveArray(arrayId);
            log.debug("[FAILOVER] Provider failover stopped: retaining the current active provider...");
         } else {
            removeOldActiveProvider(provider, arrayId);
            log.debug("[FAILOVER] Provider failover stopped: standby provider not available");
         }
         return;
      }

      // The old mapping is removed before the new one is added, so the cache never lists two
      // active providers for the array.
      removeOldActiveProvider(provider, arrayId);
      addNewActiveProvider(backupProvider, arrayId, true);

      log.debug("[FAILOVER] Provider failover succeeded: [{} ==> {}]",
                provider.getProviderUid(), backupProvider.getProviderUid());
   }

   public synchronized void failback(String providerId) {

      log.debug("[FAILBACK] Provider failback started for provider: {}",
                providerId);

      VasaProviderImpl provider;

      /* Load the provider */
      provider = getProvider(providerId);

      /* Get all the arrays managed by the provider */
      List<String> storageArrays = provider.getStorageArrays();

      /*
       * For each array try to failback to this provider
       */
      for (String arrayId : storageArrays) {
         failbackForArray(provider, arrayId, false);
      }
   }

   /**
    * Picks the best candidate against the current active provider. That provider may be null when
    * the array has none.
    */
   public synchronized void failbackForArray(String arrayId, boolean triggerSync) {
      log.debug("[FAILBACK] Provider failback started for array: {}", arrayId);
      VasaProviderImpl activeProvider = getActiveProvider(arrayId);
      
      /* Get the backup provider candidate and activate it */
      VasaProviderImpl backupProvider = getBackupProviderAfterActivation(activeProvider, arrayId, false);

      /*
       * If we failed to get a suitable backup provider, then we cannot
       * failback!
       */
      if (backupProvider == null) {
         log.debug("[FAILBACK] Provider failback stopped: standby provider is not available for array: {}", arrayId);
         return;
      }
      
      processFailback(activeProvider, backupProvider, arrayId, triggerSync);
   }
   
   /**
    * Promotes one given provider only if it passes the failback filters against the current active
    * provider.
    */
   public synchronized void failbackForArray(VasaProviderImpl backupProvider,
                                             String arrayId, boolean triggerSync) {

      log.debug("[FAILBACK] Failback to provider: {} for array: {} started!",
            backupProvider.getProviderUid(), arrayId);

      VasaProviderImpl activeProvider = getActiveProvider(arrayId);

      /* Check if the provider is eligible for failback operation */
      if (!isBackupProviderEligible(activeProvider, backupProvider, arrayId, false)) {
         log.debug("[FAILBACK] Provider failback stopped: cannot failback to provider: {} for array: {}",
               backupProvider.getProviderUid(), arrayId);

         return;
      }
      
      processFailback(activeProvider, backupProvider, arrayId, triggerSync);
   }

   /**
    * Remove old provider and activate the new backup provider
    */
   private void processFailback(VasaProviderImpl activeProvider,
                                VasaProviderImpl backupProvider, String arrayId,
                                boolean triggerSync) {

      // With no active provider, the array is simply given to the backup.
      if (activeProvider != null) {
         removeOldActiveProvider(activeProvider, arrayId);
      }

      addNewActiveProvider(backupProvider, arrayId, triggerSync);

      /* Remove the array from the last active arrays list, if it exists */
      if (activeProvider != null && activeProvider.isLastActiveForArray(arrayId)) {
         activeProvider.removeLastActiveArray(arrayId);
      }

      if (activeProvider != null) {
         log.debug("[FAILBACK] Provider failback succeeded: [{} ==> {}]",
               activeProvider.getProviderUid(),
               backupProvider.getProviderUid());
      } else {
         log.debug("[FAILBACK] Provider failback succeeded: [{}]",
                   backupProvider.getProviderUid());
      }
   }

   private void removeOldActiveProvider(VasaProviderImpl provider,
                                        String arrayId) {

      if (provider == null) {
         log.debug("[updateActiveProvider] Active provider is not available.");
         return;
      }

      /* Flush all the events from the event queue */
      log.debug("[updateActiveProvider] Flush event queue for the provider.");
      // Queued events are flushed before the array is taken away from this provider.
      provider.flushEventQueue();

      // On failure, ProviderFailoverException is raised before the cache is updated, so the cache
      // mapping stays as it was.
      try {

         provider.removeActiveArray(arrayId);

      } catch (Exception e) {
         log.error("[updateActiveProvider] Failed to remove active array!", e);
         throw new ProviderFailoverException(e);

      }

      /* Update the mapping in the priority cache */
      providerPriorityCache.removeActiveProviderMapping(provider.getProviderUid(), 
                                                        arrayId);
   }

   private void addNewActiveProvider(VasaProviderImpl provider,
                                     String arrayId, boolean triggerSync) {

      if (provider == null) {
         log.debug("[updateBackupProvider] Standby provider is not available.");
         return;
      }

      /* Make the backup provider active */
      try {

         // The cache mapping is added only after the provider accepts the array. A failure leaves
         // the cache without a mapping for it.
         provider.addActiveArray(arrayId, triggerSync);

      } catch (Exception e) {
         log.error("[updateBackupProvider] Failed to add active array!", e);
         throw new ProviderFailoverException(e);
      }
      
      /* Update the mapping in the priority cache */
      providerPriorityCache.addActiveProviderMapping(provider.getProviderUid(),
                                                     arrayId);
      
      /* Sync the backup provider for array properties */
      if (triggerSync) {
         syncBackupProvider(provider, arrayId);
      }
   }

   private void syncBackupProvider(VasaProviderImpl backupProvider, 
                                   String arrayId) {
      
      try {
         log.debug("[syncBackupProvider] Sync the new provider: {} on array: {}",
               backupProvider.getProviderUid(), arrayId);

         backupProvider.syncArray(arrayId);
      } catch (Exception e) {
         log.error("[syncBackupProvider] Failed to sync provider!", e);
         throw new ProviderFailoverException(e);
      }
   }

   private VasaProviderImpl getBackupProviderAfterActivation(VasaProviderImpl activeProvider,
                                                             String arrayId, boolean failoverWorkflow) {

      log.debug("[getBackupProvider] Looking for the new backup provider...");

      // A null set means the array has no providers at all.
      TreeSet<PrioritizedProvider> prioritizedProviders =
            providerPriorityCache.getProviderPriorityMap(arrayId);
      if (prioritizedProviders == null) {
         log.debug("[getBackupProvider] No provider available for the array: {}",
               arrayId);
         return null;
      }

      PrioritizedProvider prioritizedProvider = null;

      // pollLast takes the highest-ordered entry, which is the highest priority and then the
      // greatest uid, and removes it from the returned set. Candidates are therefore tried from
      // the best downward.
      while ((prioritizedProvider = prioritizedProviders.pollLast()) != null) {
         VasaProviderImpl backupProvider = prioritizedProvider.getProvider();
         // The eligibility check can explicitly activate the candidate, so the provider returned
         // here is already activated.
         if (isBackupProviderEligible(activeProvider, backupProvider, arrayId, failoverWorkflow)) {
            log.debug("[getBackupProvider] Found new backup provider: {}",
                  backupProvider.getProviderUid());
            return backupProvider;
         }
      }
      log.debug("[getBackupProvider] Backup provider does not exist");
      return null;
   }


   /*
    * Check if the backup provider is eligible for a failover or return
    * operation.
    * 
    * NB they are different filters!
    */
   private boolean isBackupProviderEligible(VasaProviderImpl activeProvider,
                                            VasaProviderImpl backupProvider,
                                            String arrayId, boolean failoverWorkflow) {

      /* First check if this is not the same provider which is being removed */
      String backupProviderUid = backupProvider.getProviderUid();
      log.debug("Check backup provider {} ...", backupProviderUid);

      // During failover, the provider being replaced is always skipped. During failback, it is
      // skipped unless it is flagged last-active for the array.
      if (activeProvider != null
            && backupProviderUid.equals(activeProvider.getProviderUid())
            && (failoverWorkflow || !activeProvider.isLastActiveForArray(arrayId))) {
         log.debug("Skip the current provider...");
         return false;
      }

      VasaProviderInfo providerInfo = backupProvider.getProviderInfo();

      /* Check the offline status */
      if (providerInfo.getStatus().equals(VasaProviderInfo.VasaProviderStatus.offline.name())) {
         log.debug("Skip the provider which is in offline status...");
         return false;
      }
      /* Check the disconnected status */
      if (providerInfo.getStatus().equals(VasaProviderInfo.VasaProviderStatus.disconnected.name())) {
         log.debug("Skip the provider which is in disconnected status...");
         return false;
      }

      /* Check if the provider is currently not managing the array */
      if (!backupProvider.isArrayManageable(arrayId)) {
         log.debug("Skip the provider which is currently not managing the array...");
         return false;
      }
      
      /* If currently there is an active provider for this array... */
      /* ... make sure the backup provider has higher priority than the current one */
      if (!failoverWorkflow && activeProvider != null && !activeProvider.isLastActiveForArray(arrayId)) {
         int backupProviderPriority =
               backupProvider.getArrayPriorityMap().get(arrayId);
         int activeProviderPriority =
               activeProvider.getArrayPriorityMap().get(arrayId);
         if (activeProviderPriority >= backupProviderPriority) {
            log.debug("Skip the provider which has lower priority than that of current active provider...");
            return false;
         }
      }

      /*
       * Finally check if the provider needs explicit activation and if yes, try
       * to explicitly activate the backup provider
       */
      try {
         /* If provider needs explicit activation */
         if (providerInfo.getNeedsExplicitActivation()) {
            // Activation happens before the old provider is removed. ProviderActivationException
            // only disqualifies this candidate, and any other exception propagates.
            backupProvider.activateProvider(arrayId, activeProvider);

         } else {
            log.debug("NeedsExplicitActivation is not set. Skipping activating provider...");
         }

         return true;

      } catch (ProviderActivationException e) {
         log.debug("Skip the provider which cannot be activated...");
         return false;
      }
   }

   /**
    * Returns null when the cache has no active provider for the array.
    */
   public VasaProviderImpl getActiveProvider(String arrayId) {

      VasaProviderImpl activeProvider = null;
      String activeProviderId =
            providerPriorityCache.getActiveProvider(arrayId);
      if (activeProviderId != null) {
         activeProvider = getProvider(activeProviderId);
      } else {
         log.debug("[getActiveProvider] No active provider available for array: {}",
               arrayId);
      }

      return activeProvider;
   }

   /**
    * NotFound becomes ProviderFailoverException, so callers never receive a null provider.
    */
   public VasaProviderImpl getProvider(String providerId) {

      VasaProviderImpl provider;
      try {

         provider = (VasaProviderImpl) providerFactory.getProvider(providerId);

      } catch (NotFound e) {
         log.error("[getProvider] Failed to get provider with the id {}",
                   providerId);
         throw new ProviderFailoverException(e);
      }

      return provider;
   }
}
