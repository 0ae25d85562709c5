/*
 * Pushes root certificates and CRLs to registered VASA providers. propogateRootCertsAndCrls reads
 * provider ids from the ProviderCache and skips providers whose highest common version has ordinal
 * below 2. It queues one PropagationWorker per remaining provider on a static pool shared by all
 * instances. Each worker calls propagateRootCertsAndCrlsToVp, which looks up the provider's
 * VasaClient and calls refreshCACertificatesAndCRLs. Per-provider results are only logged, and the
 * batch method returns without waiting. setProviderCache must be called first.
 */
package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RootCertAndCrlPropagator {
   private static final Log log = LogFactory.getLog(RootCertAndCrlPropagator.class);
   private static final int THREAD_POOL_SIZE = 5;
   /**
    * At most five propagations run at once; further workers wait in the fixed pool's unbounded
    * queue.
    */
   private static final ExecutorService executor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
   private ProviderCache providerCache;

   public void setProviderCache(ProviderCache providerCache) {
      this.providerCache = providerCache;
   }

   /**
    * Concurrently propagates vmca root certificates and crls to all the currently
    * registered Vasa providers.
    */
   public void propogateRootCertsAndCrls(String[] vmcaRootCerts, String[] vmcaCrls) {
      Set<String> providerIds = providerCache.getProviderIds();
      if (providerIds.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("No provider found to propogate root certificates and crls");
         }
         return;
      }

      try {
         for (String providerId : providerIds) {
            //Skip 1.x providers from autoupdate
            VasaClient.Version providerVersion = providerCache.getProviderMap()
                .get(providerId).getVersionInfo().getMaxCommonVASAVersionSupported();
            if (providerVersion.ordinal() < 2) {
              if (log.isDebugEnabled()) {
                log.debug("Skipping 1.0/1.5 provider with id: " + providerId
                               + " from root cert/crl auto-update");
              }
              continue;
            }
            Runnable propogationWorker =
                  new PropagationWorker(providerId, vmcaRootCerts, vmcaCrls);
            // execute returns at once. Workers may run after this method has returned, and their
            // boolean results are discarded.
            executor.execute(propogationWorker);
         }
      } catch (Exception e) {
         log.error("There was an error scheduling threads for propogating " +
                   "root certificates and crls to VPs", e);
      }
   }

   /**
    * Propagates vmca root cert and crl to a given VP.
    */
   public boolean propagateRootCertsAndCrlsToVp(String providerId, String[] vmcaRootCerts, String[] vmcaCrls) {
      // Returns true only when a client is found and refreshCACertificatesAndCRLs returns
      // normally. A null map, a missing client or any exception gives false with an error log, and
      // the exception itself is not logged.
      try {
         Map<String, VasaClient> providerUidToClientMap = providerCache.getProviderUidToClientMap();
         if (providerUidToClientMap == null) {
            log.error("[propagateRootCertsAndCrlsToVp] Failed to get provider to client map");
            return false;
         }
         VasaClient vasaClient = providerUidToClientMap.get(providerId);
         if (vasaClient == null) {
            log.error("[propagateRootCertsAndCrlsToVp] Failed to get vasa client for provider " +
                      providerId);
            return false;
         }
         vasaClient.refreshCACertificatesAndCRLs(vmcaRootCerts, vmcaCrls);
         return true;
      } catch (Exception e) {
         log.error("[propagateRootCertsAndCrlsToVp] Failed to propogate root certificates and " +
                   "CRLs to provider " + providerId);
         return false;
      }
   }

   /**
    * Non-static so that run can call the outer instance's method with its providerCache. The
    * arrays are shared, not copied, by every worker of one batch.
    */
   public class PropagationWorker implements Runnable {

      private final String providerId;
      private final String[] vmcaRootCerts;
      private final String[] vmcaCrls;

      public PropagationWorker(String providerId, String[] vmcaRootCerts, String[] vmcaCrls) {
         this.providerId = providerId;
         this.vmcaRootCerts = vmcaRootCerts;
         this.vmcaCrls = vmcaCrls;
      }

      @Override
      public void run() {
         propagateRootCertsAndCrlsToVp(providerId, vmcaRootCerts, vmcaCrls);
      }
   }
}
