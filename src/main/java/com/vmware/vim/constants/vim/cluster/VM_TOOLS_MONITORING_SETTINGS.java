/*
 * Holds property-path strings for VM tools monitoring settings, each fixed in the constructor by
 * joining the prefix and a property name with a dot; no nested helpers are built.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_TOOLS_MONITORING_SETTINGS {

   public static final String NS_TYPE_ = "vim25:ClusterVmToolsMonitoringSettings";

   public static final String TYPE_ = "ClusterVmToolsMonitoringSettings";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String ENABLED;

   public final java.lang.String VM_MONITORING;

   public final java.lang.String CLUSTER_SETTINGS;

   public final java.lang.String FAILURE_INTERVAL;

   public final java.lang.String MIN_UP_TIME;

   public final java.lang.String MAX_FAILURES;

   public final java.lang.String MAX_FAILURE_WINDOW;

   /**
    * With path "mon", MAX_FAILURE_WINDOW is "mon.maxFailureWindow"; the fields hold names only, so
    * no interval or count values are stored or checked.
    */
   public VM_TOOLS_MONITORING_SETTINGS(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ENABLED = path + ".enabled";
      this.VM_MONITORING = path + ".vmMonitoring";
      this.CLUSTER_SETTINGS = path + ".clusterSettings";
      this.FAILURE_INTERVAL = path + ".failureInterval";
      this.MIN_UP_TIME = path + ".minUpTime";
      this.MAX_FAILURES = path + ".maxFailures";
      this.MAX_FAILURE_WINDOW = path + ".maxFailureWindow";
   }
}
