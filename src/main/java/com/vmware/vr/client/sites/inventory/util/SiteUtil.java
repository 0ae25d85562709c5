package com.vmware.vr.client.sites.inventory.util;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.hms.remote.SiteManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.inventory.data.SiteConnectionStatus;

/**
 * Util class that provides different util methods.
 */
public class SiteUtil {

   /**
    * Gets the connection status of a target site depending on its connection state from the client UI and the server
    * side and returns the corresponding status UI.
    * @param clientStatus client status of the site
    * @param areSitesConnected status of the site from the server side (true - sites are connected and logged in)
    * @return Site connection status for UI.
    */
   public static SiteConnectionStatus getTargetSiteStatus(Server.Status clientStatus, boolean areSitesConnected) {
      // Starts as CONNECTION_ISSUE, and only the two matches below override it. Any other pair,
      // such as connected on the server but not ok on the client, reports a connection issue.
      // clientStatus must not be null, since equals is called on it either way.
      SiteConnectionStatus status = SiteConnectionStatus.CONNECTION_ISSUE;
      if (!areSitesConnected) {
         if (clientStatus.equals(Server.Status.not_authenticated)) {
            status = SiteConnectionStatus.NOT_AUTHENTICATED;
         }
      } else if (clientStatus.equals(Server.Status.ok)) {
         status = SiteConnectionStatus.CONNECTED;
      }

      return status;
   }

   /**
    * Gets the HBR Server Reference by its uuid and hms.
    * @param hbrUuid  the server uuid
    * @param hmsServer the hms server
    * @return A promise that will be fulfilled with ManagedObjectReference on success or rejected
    *         on failure.
    */
   public static Promise<ManagedObjectReference> getHbrServer(String hbrUuid, HmsServer hmsServer) {
      if (hbrUuid == null) {
         throw new IllegalArgumentException("hbrUuid cannot be null");
      }
      if (hmsServer == null) {
         throw new IllegalArgumentException("hmsServer cannot be null");
      }
      // The site manager stub is built from the service content, so the lookup runs only after
      // getContent completes. A rejection there skips the lookup.
      return hmsServer.service().getContent()
            .thenCompose(sic -> {
               SiteManager sm =
                     (SiteManager) hmsServer.service().createStub(sic.getSiteManager());
               FuturePromise<ManagedObjectReference> fp = new FuturePromise<>();
               // The server call settles fp, so the lookup's result or error reaches the caller.
               sm.findHbrServerByUuid(hbrUuid, fp);
               return fp;
            });
   }
}
