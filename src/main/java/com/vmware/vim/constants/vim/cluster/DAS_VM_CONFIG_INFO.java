/*
 * Builds dotted paths for a ClusterDasVmConfigInfo under a prefix, including a DAS_VM_SETTINGS
 * path object for dasSettings. With prefix "c" that object reaches
 * "c.dasSettings.restartPriority", which is a different path from this class's own
 * RESTART_PRIORITY, "c.restartPriority", so the two must not be swapped.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_VM_CONFIG_INFO
{
   public static final String NS_TYPE_ = "vim25:ClusterDasVmConfigInfo";
   public static final String TYPE_ = "ClusterDasVmConfigInfo";
   
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String RESTART_PRIORITY;
   public final String POWER_OFF_ON_ISOLATION;
   public final String DAS_SETTINGS;
   public final DAS_VM_SETTINGS DAS_SETTINGS_;
   
   public DAS_VM_CONFIG_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       KEY = prefix + ".key";
       RESTART_PRIORITY = prefix + ".restartPriority";
       POWER_OFF_ON_ISOLATION = prefix + ".powerOffOnIsolation";
       DAS_SETTINGS = prefix + ".dasSettings";
       DAS_SETTINGS_ = new DAS_VM_SETTINGS(prefix + ".dasSettings");
   }
}
