/*
 * Counts ESX hosts across every monitored vCenter into one ESX_HOST health summary, reading hosts
 * and their clusters from the vCenter cache. For each vCenter it first builds a per-cluster map of
 * whether the hosts agree on their shared passthrough GPU types. It then classifies each cached
 * host: connected and in an agreeing cluster is healthy, connected in a disagreeing cluster is a
 * warning, and any other connection state is an error. Cache misses are logged at debug level and
 * skip the host or the whole vCenter rather than failing the call. The summary is returned only
 * when at least one host was counted, and null otherwise.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ESXHostHandler implements HealthStatusComputationHandler {

   private static final Logger LOGGER = Logger.getLogger(ESXHostHandler.class);

   private ViewMonitor viewMonitor = ViewMonitor.getViewMonitor();

   public ESXHostHandler(){

   }

   @Override
   public HealthMetricsInfo computeHealth() {

      // A null or empty vCenter list means there is nothing to report, so the method returns null
      // without building a summary.
      List<String> vcs = viewMonitor.getVCMonitorIdentities();
      if (vcs != null && !vcs.isEmpty()) {
         HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
         HealthMetricsEnums.Component component = HealthMetricsEnums.Component.ESX_HOST;
         healthMetricsInfo.setComponent(component);
         for (String vc : vcs) {
            // Stays null when the cache has no host list for this vCenter, which makes the check
            // below skip that vCenter.
            List<String> hostMoids = null;
            try {
               hostMoids = CachedHostSystem.getMoids(vc);
            } catch (NotInCacheException e) {
               LOGGER.debug("Error while getting the computing the ESX health ", e);
            }
            if ((hostMoids != null) && (!hostMoids.isEmpty())) {
               try {
                  // The cluster map is built before the total is raised, so if building it throws
                  // NotInCacheException the catch below drops the whole vCenter and none of its
                  // hosts enter the total.
                  Map<String, Boolean> clusterName2Homogeniety = getGRIDHomogenietyByCluster(hostMoids, vc);
                  // The total grows by every listed moid, including hosts whose cache entry is
                  // missing below; those are counted in the total but in none of the healthy,
                  // warning or error buckets.
                  healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + hostMoids.size());
                  for (String moid : hostMoids) {
                     CachedHostSystem hostcache = null;
                     try {
                        hostcache = CachedHostSystem.get(vc, moid);
                     } catch (NotInCacheException e) {
                        LOGGER.debug("Error while getting the computing the ESX health ", e);
                     }
                     if (hostcache != null) {
                        CachedHostSystem.ConnectionState state = hostcache.getRuntimeConnectionState();
                        if (state == CachedHostSystem.ConnectionState.CONNECTED){
                           // The map is computed before this loop, so a disagreement affects every
                           // connected host in that cluster. For example, if hosts report {a,b},
                           // {b,a} and {a}, the cluster is marked false and all three count as
                           // warnings; with only the first two, the sets are equal and both count
                           // as healthy.
                           if (isGRIDHomogenietyByCluster(clusterName2Homogeniety, vc, hostcache)) {
                              healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
                           } else {
                              LOGGER.debug("Incrementing the warning count : Reason : NVIDIA GRID vGPU support has detected a mismatch with the supported vGPUs. ");
                              healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
                           }
                        } else {
                           LOGGER.debug("Incrementing the error count : Reason :  hos status is {}", state);
                           healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
                        }
                     }
                  }
               } catch (NotInCacheException e) {
                  LOGGER.debug("Failed to retrieve the resource for the vc : {}", vc);
               }
            }
         }
         return healthMetricsInfo.getTotalCount() > 0 ? healthMetricsInfo : null;
      }
      return null;
   }

   /**
    * Defaults to true, so a host counts as consistent when the map is null, when its cluster name
    * is not a key (for example a null name, which the builder never stores), or when the cluster
    * lookup throws NotInCacheException.
    */
   private boolean isGRIDHomogenietyByCluster(Map<String, Boolean> clusterName2Homogeniety, String vc, CachedHostSystem hostCache) {
      boolean isGRIDHomogenousOnCluster = true;
      try {
         if (clusterName2Homogeniety != null) {
            String clusterName = getClusterNameForHost(vc, hostCache);
            if (clusterName2Homogeniety.containsKey(clusterName)) {
               isGRIDHomogenousOnCluster = Boolean.TRUE.equals(clusterName2Homogeniety.get(clusterName));
            }
         }
      } catch (NotInCacheException e) {
         LOGGER.debug("Failed to retrieve the resource for the vc : {}", vc);
      }
      return isGRIDHomogenousOnCluster;
   }

   // Maps each cluster name to whether all its hosts report the same shared passthrough GPU types.
   private Map<String, Boolean> getGRIDHomogenietyByCluster(List<String> hostMoids, String vc) throws NotInCacheException {
      Map<String, Boolean> clusterName2Homogeniety = new HashMap<>();
      Map<String, Set<String>> clusterName2VGPUTypes = new HashMap<>();
      for (String hostMoid : hostMoids) {
         // Unlike the caller's per-host lookup, a cache miss here is not caught and aborts the map
         // for the whole vCenter.
         CachedHostSystem hostCache = CachedHostSystem.get(vc, hostMoid);
         if (hostCache == null) {
            continue;
         }
         String clusterName = getClusterNameForHost(vc, hostCache);
         if (clusterName == null) {
            continue;
         } else if (hostCache.getConfigSharedPassthruGpuTypes() != null) {
            // Copying into a HashSet makes the later comparison ignore order and duplicates.
            Set<String> curvGPUTypes = new HashSet<>();
            curvGPUTypes.addAll(hostCache.getConfigSharedPassthruGpuTypes());
            // The first host seen in a cluster sets the reference set and marks the cluster
            // consistent. Later hosts are compared only while the cluster is still consistent, so
            // once it is marked false it stays false.
            if (!clusterName2VGPUTypes.containsKey(clusterName)) {
               clusterName2VGPUTypes.put(clusterName, curvGPUTypes);
               clusterName2Homogeniety.put(clusterName, true);
            } else if (Boolean.TRUE.equals(clusterName2Homogeniety.get(clusterName))) {
               Set<String> clustervGPUTypes = clusterName2VGPUTypes.get(clusterName);
               if (!curvGPUTypes.equals(clustervGPUTypes)) {
                  clusterName2Homogeniety.put(clusterName, false);
               }
            }
         } else {
            // A host with no GPU type list records null as the reference. It agrees only with
            // other hosts that also have no list: a later non-null set never equals the stored
            // null, and a later null that meets a non-null reference marks the cluster false.
            if (!clusterName2VGPUTypes.containsKey(clusterName)) {
               clusterName2VGPUTypes.put(clusterName, null);
               clusterName2Homogeniety.put(clusterName, true);
            } else if (clusterName2VGPUTypes.get(clusterName) != null) {
               clusterName2Homogeniety.put(clusterName, false);
            }
         }
      }
      return clusterName2Homogeniety;
   }

   private String getClusterNameForHost(String vc, CachedHostSystem hostCache) throws NotInCacheException {
      // Resolves the host's parent compute resource through the cache and returns null when no
      // resource object comes back; a NotInCacheException from the lookup passes to the caller.
      String clusterMoid = hostCache.getParentComputeResourceMoid();
      CachedComputeResource cluster = CachedComputeResource.get(vc, clusterMoid);
      return cluster == null ? null : cluster.getName();
   }
}
