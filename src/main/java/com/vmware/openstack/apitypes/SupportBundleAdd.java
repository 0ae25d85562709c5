package com.vmware.openstack.apitypes;

/**
 * A support-bundle request: the cluster whose logs it holds (none: the server's alone), whether
 * only the current (not rolled-over) logs are taken, and the services whose logs it is limited to
 * (as the ansible runner takes them, comma separated).
 */
public class SupportBundleAdd {
   private String clusterName;
   private boolean collectRecentLogsOnly;
   private String services;

   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   public boolean isCollectRecentLogsOnly() {
      return collectRecentLogsOnly;
   }

   public void setCollectRecentLogsOnly(boolean collectRecentLogsOnly) {
      this.collectRecentLogsOnly = collectRecentLogsOnly;
   }

   public String getServices() {
      return services;
   }

   public void setServices(String services) {
      this.services = services;
   }
}
