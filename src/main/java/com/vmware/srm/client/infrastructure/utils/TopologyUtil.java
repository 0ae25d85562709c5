package com.vmware.srm.client.infrastructure.utils;

import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Sessions across a pair of replication servers.
 */
public final class TopologyUtil {
   private TopologyUtil() {
   }

   /** The pairing of the server with the replication server of that guid; rejected when none. */
   public static Promise<HmsPairSetup> findHmsPairSetup(HmsServer server, String pairGuid) {
      return server.getPairByGuid(pairGuid).thenCompose(pair -> pair != null ? Promises.resolve(pair)
            : Promises.<HmsPairSetup>reject(new IllegalStateException(
                  "Server " + server.guid() + " is not paired with " + pairGuid)));
   }

   /**
    * Logs the server's session in to the replication server of that guid; resolves with the
    * reference the server names it by.
    */
   public static Promise<ManagedObjectReference> loginRemoteHms(HmsServer server, String pairGuid) {
      return findHmsPairSetup(server, pairGuid)
            .thenCompose(pair -> pair.remoteLogin().thenApply(done -> pair.pairServerVmomiRef()));
   }

   /** Logs the request's server in to its paired server. */
   public static Promise<Void> loginRemoteSite(HmsRequestContext context) {
      return context.pairSetup().remoteLogin();
   }
}
