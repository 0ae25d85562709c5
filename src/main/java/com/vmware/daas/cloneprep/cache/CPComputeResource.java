/*
 * Holds cached properties of a compute resource: its host moids, datastores, summary and extended
 * cluster configuration. These live in a BasicProperties holder that is filled through its
 * setters, and they are read back through this class's getters. isFailoverHost combines two of
 * these properties. It first checks that HA and admission control are enabled in the
 * configuration. It then checks that the summary's admission control info is the failover-host
 * kind and tests whether the given moid is among that info's host entries. A separate boxed flag,
 * false by default, records whether the resource is a cluster.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ClusterComputeResourceSummary;
import com.vmware.vim25hic.ClusterConfigInfoEx;
import com.vmware.vim25hic.ClusterDasConfigInfo;
import com.vmware.vim25hic.ClusterFailoverHostAdmissionControlInfo;
import com.vmware.vim25hic.ClusterFailoverHostAdmissionControlInfoHostStatus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CPComputeResource extends CachedObject {
   private static final Logger log = Logger.getLogger(CPComputeResource.class);

   public static class BasicProperties {
      private String[] hosts;
      private Set<String> datastores;
      private ClusterComputeResourceSummary summary;
      private ClusterConfigInfoEx configurationEx;

      public void setHosts(String[] hosts) {
         this.hosts = hosts;
      }

      public void setDatastores(Set<String> datastores) {
         this.datastores = datastores;
      }

      public void setSummary(ClusterComputeResourceSummary summary) {
         this.summary = summary;
      }

      public void setConfigurationEx(ClusterConfigInfoEx configurationEx) {
         this.configurationEx = configurationEx;
      }
   }

   /**
    * Boxed flag, false until setCluster changes it; IsCluster returns it as stored.
    */
   private Boolean isCluster = false;

   CPComputeResource(ObjectStore store, String moid) {
      super(store, moid);
   }

   /**
    * Every getter reads from this holder, so each value is whatever its setter last stored, or
    * null before any setter runs.
    */
   BasicProperties basic = new BasicProperties();

   public String[] getHosts() {
      return basic.hosts;
   }

   public Set<String> getDatastores() {
      return basic.datastores;
   }

   public ClusterComputeResourceSummary getSummary() {
      return basic.summary;
   }

   public ClusterConfigInfoEx getConfigurationEx() {
      return basic.configurationEx;
   }

   /**
    * Each missing piece of config or summary data ends in false rather than an exception. Example:
    * status entries for host-10 and host-12 make isFailoverHost("host-12") true and
    * isFailoverHost("host-5") false.
    */
   public boolean isFailoverHost(String hostMoid) {
      ClusterConfigInfoEx clusterCongiruationEx = getConfigurationEx();
      if (clusterCongiruationEx == null || clusterCongiruationEx.getDasConfig() == null) {
         log.error("Failed to get cluster's dasConfig.");
         return false;
      }
      ClusterDasConfigInfo dasConfig = clusterCongiruationEx.getDasConfig();
      // Failover hosts only count when HA and admission control are both on; if either is off, the
      // answer is false.
      if (!dasConfig.isEnabled() || !dasConfig.isAdmissionControlEnabled()) {
         if (log.isDebugEnabled()) {
            log.debug("HA or Admission Control Policy is disabled, failover host is not applicable.");
         }
         return false;
      }
      if (log.isDebugEnabled()) {
         log.debug("HA and Admission Control Policy is enabled, check if host is failover host");
      }
      ClusterComputeResourceSummary summary = getSummary();
      // Other admission control info types carry no failover host list, so they also yield false.
      if (summary == null || summary.getAdmissionControlInfo() == null
            || !(summary.getAdmissionControlInfo()
                  instanceof ClusterFailoverHostAdmissionControlInfo)) {
         return false;
      }
      ClusterFailoverHostAdmissionControlInfo info =
            (ClusterFailoverHostAdmissionControlInfo) summary.getAdmissionControlInfo();
      if (info == null || info.getHostStatus() == null) {
         return false;
      }
      // Built from each status entry's host moid value, so duplicates collapse and the match is by
      // exact string.
      Set<String> failoverHosts = new HashSet<>();
      List<ClusterFailoverHostAdmissionControlInfoHostStatus> status = info.getHostStatus();
      if (status == null || status.isEmpty()) {
         return false;
      }
      for (ClusterFailoverHostAdmissionControlInfoHostStatus statu : status) {
         failoverHosts.add(statu.getHost().getValue());
      }
      return failoverHosts.contains(hostMoid);
   }

   /**
    * Returns the number of host moids; hosts must have been set, because basic.hosts starts as
    * null.
    */
   public int size() {
      return basic.hosts.length;
   }

   public Boolean IsCluster() {
      return isCluster;
   }

   void setCluster(Boolean isCluster) {
      this.isCluster = isCluster;
   }
}
