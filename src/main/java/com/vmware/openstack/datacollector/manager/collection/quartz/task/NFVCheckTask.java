/*
 * Scheduled NFV consistency task that does nothing when the vCenter version string contains "5.5".
 * Otherwise it reads the NFV setting from the license helper and applies it through the cluster
 * manager on every run, without checking for a license change. A configuration failure is logged
 * at error level, and the run then ends normally.
 */
package com.vmware.openstack.datacollector.manager.collection.quartz.task;

import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.datacollector.manager.collection.quartz.ILicenseTask;
import com.vmware.openstack.licensing.ILicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterManager;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Verify integrity of license
 */
public class NFVCheckTask implements ILicenseTask {
   private static final Logger logger = Logger.getLogger(NFVCheckTask.class);

   @Autowired
   protected ClusterManager clusterMgr;

   /**
    * Declared as the interface type and set only through setLicenseHelper; execute uses it without
    * a null check.
    */
   private ILicenseAssignmentHelper licenseHelper;

   public ClusterManager getClusterMgr() {
      return clusterMgr;
   }

   public void setClusterMgr(ClusterManager clusterMgr) {
      this.clusterMgr = clusterMgr;
   }

   public ILicenseAssignmentHelper getLicenseHelper() {
      return licenseHelper;
   }

   public void setLicenseHelper(ILicenseAssignmentHelper licenseHelper) {
      this.licenseHelper = licenseHelper;
   }

   @Override
   public void execute() {
      String vcVersion = VcContext.getVcVersion();
      logger.info("vCenter version: " + vcVersion);
      // Substring match, so any version string containing "5.5" skips the run.
      if (vcVersion.contains("5.5")) {
         logger.info("Skip VIO NFV feature check for vCenter version: " + vcVersion);
         return;
      }

      logger.info("Begin to check nfv features for consistency of license.");
      Map<String, String> nfvSetting = licenseHelper.getNFVSetting();
      try {
         clusterMgr.configureNFV(nfvSetting);
      } catch (Exception e) {
         logger.error("[NFV]: Fail to configure, try next time."
               + e.getMessage());
      }
   }

}
