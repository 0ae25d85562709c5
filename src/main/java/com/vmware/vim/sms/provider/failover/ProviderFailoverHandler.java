/*
 * Front for the failover machinery: callers report provider and array changes here, and each
 * change is applied to the ProviderPriorityCache and then followed by the matching failover or
 * failback step in ProviderFailoverEngine. Most methods lock on the engine object, the same
 * monitor its synchronized methods use, so a cache update and the step it triggers run as one unit
 * against other threads. setProviderFailoverEngine must run before any other call, and only after
 * the engine has its cache set, since the cache reference is copied from the engine at that
 * moment.
 */
package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Delegate which handles all requests related to failover. This shields the
 * internals of ProviderPriorityCache and ProviderFailoverEngine.
 * 
 */

public class ProviderFailoverHandler {

   private static final Logger              log =
                                                   LoggerFactory.getLogger(ProviderFailoverHandler.class);

   private ProviderFailoverEngine           failoverEngine          = null;
   private ProviderPriorityCache            providerPriorityCache   = null;

   public void setProviderFailoverEngine(ProviderFailoverEngine failoverEngine) {

      this.failoverEngine = failoverEngine;
      this.providerPriorityCache = failoverEngine.getProviderPriorityCache();
   }

   public Set<String> getAllProviders(String arrayId) {
	  synchronized ( failoverEngine ) {
		return providerPriorityCache.getAllProviders(arrayId);
	  }
   }

   public boolean arrayExists(String arrayId) {
      return providerPriorityCache.arrayExists(arrayId);
   }

   public VasaProviderImpl getActiveProvider(String arrayId) {
      return failoverEngine.getActiveProvider(arrayId);
   }

   public void updateArrayPriority(VasaProviderImpl provider, String arrayId,
                                   int priority) {

      String providerId = provider.getProviderUid();
      log.debug("[updateArrayPriority] Update priority of the array: {} for provider: {} with new priority: {}",
                new Object[] { arrayId, provider.getProviderUid(), priority });

      synchronized (failoverEngine) {
         providerPriorityCache.updateArrayPriority(providerId, arrayId,
                                                   priority);

         // When the provider is already active for the array, the array-only failback searches for
         // another provider whose priority beats the active one's; otherwise the failback tries to
         // make this provider active, which succeeds only if it outranks the current active
         // provider.
         if (provider.isActive(arrayId)) {
            failoverEngine.failbackForArray(arrayId, true);
         } else {
            failoverEngine.failbackForArray(provider, arrayId, true);
         }
      }
   }

   public void removeProvider(VasaProviderImpl provider) {
      String providerId = provider.getProviderUid();
      log.debug("[removeProvider] Removing provider: {} from priority cache",
                providerId);
      synchronized (failoverEngine) {
         // Failover runs before the cache removal because it reads the provider's active arrays
         // from the cache; passing false drops the active mapping even when no standby exists,
         // rather than keeping this provider.
         failoverEngine.failover(providerId, false);
         providerPriorityCache.removeProvider(provider);
      }
   }

   public void addProvider(VasaProviderImpl provider,
                           ProviderScheduler providerScheduler) {

      log.debug("[addProvider] Adding provider: {} to priority cache",
                provider.getProviderUid());

      synchronized (failoverEngine) {
         providerPriorityCache.addProvider(provider);
         providerScheduler.schedule(provider, this);
      }
   }

   public void failover(VasaProviderImpl provider) {
      log.debug("Processing failover call for provider {}", provider.getProviderUid());
      // Passing true keeps this provider marked as last active for any array with no eligible
      // standby, so the array is not left without a provider.
      failoverEngine.failover(provider.getProviderUid(), true);
   }


   public void failback(VasaProviderImpl provider) {
      log.debug("Processing failback call for provider {}", provider.getProviderUid());
      failoverEngine.failback(provider.getProviderUid());
   }


   public void addActiveProviderMapping(String providerId, String arrayId) {
      log.debug("[addActiveProviderMapping] Mark array: {} active for provider: {}",
                new Object[] { arrayId, providerId });
      synchronized (failoverEngine) {
         providerPriorityCache.addActiveProviderMapping(providerId, arrayId);
      }
   }

   public void manageArray(VasaProviderImpl provider, String arrayId) {
      log.debug("[manageArray] Mark array: {} manageable for provider: {}",
                new Object[] { arrayId, provider.getProviderUid() });
      synchronized (failoverEngine) {
         try {
            // A failure here is rethrown before the failback step, so the array is not offered to
            // a provider that did not accept it.
            provider.addManageableArray(arrayId);
         } catch (Exception e) {
            log.error("[manageArray] Failed to add manageable array to provider");
            throw new VasaServiceException(e);
         }
         failoverEngine.failbackForArray(provider, arrayId, true);
      }
   }

   public void unmanageArray(VasaProviderImpl provider, String arrayId) {
      log.debug("[unmanageArray] Mark array: {} unmanageable for provider: {}",
            new Object[] { arrayId, provider.getProviderUid() });
      synchronized (failoverEngine) {
         try {
            provider.removeManageableArray(arrayId);
         } catch (Exception e) {
            log.error("[unmanageArray] Failed to remove manageable array from provider");
            throw new VasaServiceException(e);
         }
         
         if (provider.isActive(arrayId)) {
            log.debug("[unmanageArray] Unmanageable array: {} is active on provider: {}, hence triggering failover for this array...",
                  arrayId, provider.getProviderUid());
            // Passing true means the provider stays as last active for this array if no other
            // provider can take it over.
            failoverEngine.failover(provider.getProviderUid(), arrayId, true);
         }
      }
   }
   
   public void addArray(VasaProviderImpl provider, String arrayId) {
      log.debug("[addArray] Add array: {} to provider: {}", arrayId,
                provider.getProviderUid());
      synchronized (failoverEngine) {
         providerPriorityCache.addArray(provider, arrayId);
         failoverEngine.failbackForArray(provider, arrayId, true);
      }
   }

   public void removeArray(VasaProviderImpl provider, String arrayId) {
      log.debug("[removeArray] Remove array: {} from provider: {}", arrayId,
                provider.getProviderUid());
      synchronized (failoverEngine) {
         if (provider.isActive(arrayId)) {
            log.debug("[removeArray] Provider is active for array: {} that is being removed, hence triggering failover...",
                  arrayId);
            // Passing false lets the array lose its active provider if no standby exists; the
            // cache entry is removed only afterwards, because failover still reads it to find
            // candidates.
            failoverEngine.failover(provider.getProviderUid(), arrayId, false);
         }
         providerPriorityCache.removeArray(provider, arrayId);
      }
   }
}
