/*
 * Scheduled license check that does nothing when the vCenter version string contains "5.5".
 * Otherwise it refreshes the license cache and recomputes CPU usage from the hosts behind the
 * first active cluster's compute node group. It pushes that usage to the license helper, then
 * reconfigures NFV features if the cluster manager reports a license change. Usage is counted in
 * CPU packages, read from the vCenter cache for the management vCenter and from the VC info
 * service for other vCenters. Host lookup failures are logged at debug level and count as zero
 * hosts, so the run still completes with a lower total.
 */
package com.vmware.openstack.datacollector.manager.collection.quartz.task;

import com.vmware.aurora.vc.VcCache;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.VcHostRead;
import com.vmware.openstack.datacollector.manager.collection.quartz.ILicenseTask;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.licensing.LicenseUsageManager;
import com.vmware.openstack.licensing.model.CapacityUsageInfo;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.service.resmgmt.IVcInfoService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Verify integrity of license
 */
public class LicenseCheckTask implements ILicenseTask {
   private static final Logger logger = Logger.getLogger(LicenseCheckTask.class);

   /**
    * Unlike the two managers below, this is not autowired; it must be injected through
    * setLicenseHelper before execute runs.
    */
   private LicenseAssignmentHelper licenseHelper;

   @Autowired
   protected ClusterManager clusterMgr;

   @Autowired
   private IVcInfoService vcInfoSvc;

   public LicenseAssignmentHelper getLicenseHelper() {
      return licenseHelper;
   }

   public void setLicenseHelper(LicenseAssignmentHelper licenseHelper) {
      this.licenseHelper = licenseHelper;
   }

   public ClusterManager getClusterMgr() {
      return clusterMgr;
   }

   public void setClusterMgr(ClusterManager clusterMgr) {
      this.clusterMgr = clusterMgr;
   }

   public IVcInfoService getVcInfoSvc() {
      return vcInfoSvc;
   }

   public void setVcInfoSvc(IVcInfoService vcInfoSvc) {
      this.vcInfoSvc = vcInfoSvc;
   }

   @Override
   public void execute() {
      String vcVersion = VcContext.getVcVersion();
      logger.info("vCenter version: " + vcVersion);
      // This is a substring test, so a version such as "5.5.0" ends the run before any license
      // work.
      if (vcVersion.contains("5.5")) {
         logger.info("Skip VIO license check for vCenter version: " + vcVersion);
         return;
      }

      logger.info("Start check...");
      // The cache is refreshed before the usage update and before getNFVSetting is read.
      licenseHelper.updateLicenseCache();
      upateLicenseUsage();
      logger.info("update usage");
      if (clusterMgr.isLicenseChanged()) {
         logger.info("Reconfig NFV features due to license change.");
         Map<String, String> nfvSetting = licenseHelper.getNFVSetting();
         // A configuration failure is logged with its message and swallowed, so the run still
         // reaches its finish log.
         try {
            clusterMgr.configureNFV(nfvSetting);
         } catch (Exception e) {
            logger.error("[NFV]: Fail to configure."
                  + e.getMessage());
         }
      }

      logger.info("Finish check...");
   }

   private void upateLicenseUsage() {
      // getTotalUsageInfo returns null when there is no active cluster, and that null is passed on
      // unchanged.
      licenseHelper.upadteLicenseUsage(getTotalUsageInfo());
   }

   /**
    * Only the first active cluster is examined. totalCPUs sums CPU packages over every host found
    * for each node's cluster; for example, two hosts with 2 packages each plus one with 1 give 5.
    */
   private List<CapacityUsageInfo> getTotalUsageInfo() {
      List<ClusterEntity> clusters = clusterMgr
            .getClusterEntityMgr().findAllActiveClusters();
      int totalCPUs = 0;

      if (clusters.isEmpty()) {
         logger.info("No cluster find.");
         return null;
      }

      ClusterEntity activeCluster = clusters.get(0);

      // This is the compute-role node group of that cluster; each of its node attribute maps
      // supplies a cluster_moid whose hosts are counted.
      NodeGroupEntity computeGroup = clusterMgr
            .getClusterEntityMgr().findByRole(activeCluster.getName(),
                  NodeGroupDeployment.NodeGroupRole.Compute);

      for (Map<String, String> nodeAttrs : computeGroup.getNodeAttributes()) {
         logger.info("add mob: "
               + nodeAttrs.get("cluster_moid"));
         String mobid = nodeAttrs.get("cluster_moid");
         // Bare ids are qualified with the managed object type, so "c1" becomes
         // "ClusterComputeResource:c1"; a value that already contains ":" is used as is.
         if (!mobid.contains(":")) {
            mobid = "ClusterComputeResource:" + mobid;
         }

         // This is the management cluster.
         if (nodeAttrs.containsKey("is_management_vc")) {
            // For the management vCenter, hosts are read from the local vCenter cache through the
            // qualified mob id.
            for (VcHost vh : getVcHostByClusterMob(mobid)) {
               totalCPUs += vh.getCPUPackages();
            }
         } else { // The cluster is managed by additional vc

            // The list starts empty, so a failed remote lookup adds no hosts to the total.
            List<VcHostRead> hosts = new ArrayList<VcHostRead>();
            try {
               // Other vCenters are queried by the node's vcenter_ip attribute together with the
               // cluster mob id.
               hosts = vcInfoSvc.getVcHosts(
                     nodeAttrs.get("vcenter_ip"), mobid);
            } catch (Exception e) {
               logger.debug(e);
            }

            for (VcHostRead host : hosts) {
               totalCPUs += host.getCpuPackageNum();
            }
         }
      }

      // The summed package count is turned into the CapacityUsageInfo list that upadteLicenseUsage
      // receives.
      return LicenseUsageManager.getTotalUsage(totalCPUs);
   }

   /**
    * Resolves the mob id through VcCache and copies that cluster's hosts. Any exception during the
    * lookup or the cast leaves the returned list empty.
    */
   private Collection<VcHost> getVcHostByClusterMob(String mobid) {
      Collection<VcHost> hosts = new ArrayList<VcHost>();
      try {
         VcCluster vcc = (VcCluster) VcCache.get(mobid);
         hosts.addAll(vcc.getHosts());
      } catch (Exception e) {
         logger.debug(e);
      }
      return hosts;
   }
}
