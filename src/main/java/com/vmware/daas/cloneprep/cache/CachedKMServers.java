/*
 * Caches the status of each key management server from a KMIP cluster status array and decides
 * when that cache is stale. updateKMServerCache rebuilds the list and the availability flag from
 * scratch and stamps the refresh time. isRefreshNeeded compares that time against a fifteen-minute
 * interval, but while no server reports GREEN it asks for a refresh on every check. Both methods
 * share lastRefreshTS and isKMServerAvailable without locking.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ArrayOfCryptoManagerKmipClusterStatus;
import com.vmware.vim25hic.CryptoManagerKmipClusterStatus;
import com.vmware.vim25hic.CryptoManagerKmipServerStatus;
import com.vmware.vim25hic.ManagedEntityStatus;

import java.util.ArrayList;
import java.util.List;

public class CachedKMServers {

   private static final Logger logger = Logger.getLogger(CachedKMServers.class);

   /**
    * 15 * 60 * 1000 = 900,000 ms, i.e. fifteen minutes.
    */
   private static final long REFRESH_INTERVAL_MS = 15 * 60 * 1000;

   private List<KMServerStatus> kmServerStatusList = new ArrayList<>();
   private long lastRefreshTS = 0;
   private boolean isKMServerAvailable = false;

   /**
    * Returns whether the cache needs to be refreshed.
    */
   public boolean isRefreshNeeded() {
      // init value
      if (lastRefreshTS == 0) {
         // Zero means updateKMServerCache has never reached its final step, which is the only
         // place the timestamp is set.
         return true;
      }

      if (!isKMServerAvailable) {
         // always refresh if no KM server is available
         return true;
      }

      // Example: refreshed at t=1,000,000 ms, a check at t=1,900,001 ms gives 900,001 > 900,000,
      // so it refreshes, while a check at exactly 900,000 ms later does not.
      if ((System.currentTimeMillis() - lastRefreshTS) > REFRESH_INTERVAL_MS) {
         return true;
      }

      return false;
   }

   /**
    * Indicates whether the KM server is available
    */
   public boolean isKMServerAvailable() {
      return isKMServerAvailable;
   }

   /**
    * Update the KM server cache upon refresh.
    */
   public void updateKMServerCache(ArrayOfCryptoManagerKmipClusterStatus statusCluster) {
      Assert.notNull(statusCluster, "statusCluster should not be null.");

      // An early return below skips the timestamp update, leaving lastRefreshTS at its previous
      // value and the list holding only the servers read before it.
      isKMServerAvailable = false;
      kmServerStatusList.clear();
      for (CryptoManagerKmipClusterStatus kmsClusterStatus : statusCluster.getCryptoManagerKmipClusterStatus()) {
         if (kmsClusterStatus == null) {
            logger.warn("Could not get Kmip Cluster status.");
            return;
         }
         List<CryptoManagerKmipServerStatus> serverStatus = kmsClusterStatus.getServers();
         if (serverStatus == null) {
            logger.warn("Could not get status of the kmip-kmsservers for cluster " + kmsClusterStatus.getClusterId());
            return;
         }
         String clusterId = kmsClusterStatus.getClusterId().getId();
         for (CryptoManagerKmipServerStatus kmsServer : serverStatus) {
            KMServerStatus kmServerStatus = new KMServerStatus();
            kmServerStatus.clusterId = clusterId;
            kmServerStatus.name = kmsServer.getName();
            kmServerStatus.status = kmsServer.getStatus();
            kmServerStatusList.add(kmServerStatus);
            // One GREEN server in any cluster is enough to set the flag.
            if (kmsServer.getStatus() == ManagedEntityStatus.GREEN) {
               isKMServerAvailable = true;
            }
         }
      }
      lastRefreshTS = System.currentTimeMillis();
      if (logger.isDebugEnabled()) {
         logger.debug("Refreshing KMServer is finished. Current KMSever status list: " + kmServerStatusList);
      }
   }

   /**
    * Represent name and status for each KM server.
    */
   private class KMServerStatus {
      private String clusterId;
      private String name;
      private ManagedEntityStatus status;

      @Override
      public String toString() {
         return "Cluster Id: " + clusterId + ", name: " + name + ", status: " + status;
      }
   }
}
