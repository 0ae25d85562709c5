/*
 * Records, for a newly added provider, each related storage array that its provider info marks
 * active, by passing the provider and array ids to
 * ProviderFailoverHandler.addActiveProviderMapping. ProviderFailoverHandler.addProvider calls
 * schedule right after adding the provider to the priority cache, while holding the lock on the
 * failover engine.
 */
package com.vmware.vim.sms.provider.failover;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Scheduler used in the failover mode: marks the provider active for every
 * related array it reports as active.
 * 
 */
public class LoadProviderScheduler implements ProviderScheduler {

   private static final Log                  log       =
                                                          LogFactory.getLog(LoadProviderScheduler.class);

   /**
    * Created eagerly when the class loads and has no instance fields, so the one shared instance
    * can serve every caller.
    */
   private static LoadProviderScheduler instance  = new LoadProviderScheduler();

   private LoadProviderScheduler() {

   }

   public static LoadProviderScheduler getInstance() {

      return instance;
   }

   @Override
   public void schedule(VasaProviderImpl provider,
         ProviderFailoverHandler failoverHandler) {

      String providerId = provider.getProviderUid();
      if (log.isDebugEnabled()) {
         log.debug("[schedule] Loading provider: " + providerId);
      }

      VasaProviderInfo info = provider.getProviderInfo();
      VasaProviderInfo.RelatedStorageArray[] arrays = info.getRelatedStorageArray();
      // A provider reporting no related arrays leaves the priority cache's active mappings
      // untouched.
      if (arrays == null || arrays.length == 0) {
         if (log.isDebugEnabled()) {
            log.debug("[schedule] Provider has no related array.");
         }
         
         return;
      }

      for (VasaProviderInfo.RelatedStorageArray array : arrays) {
         String arrayId = array.getArrayId();
         
         if (array.isActive()) {
            if (log.isDebugEnabled()) {
               log.debug("[schedule] Provider is active for array: " + arrayId);
            }

            // The handler call locks the failover engine again, which the same thread already
            // holds when coming from addProvider, so it does not block.
            failoverHandler.addActiveProviderMapping(providerId, arrayId);
         } else {
            if (log.isDebugEnabled()) {
               log.debug("[schedule] Provider is standby for array: " + arrayId);
            }
         }

      }

   }

}
