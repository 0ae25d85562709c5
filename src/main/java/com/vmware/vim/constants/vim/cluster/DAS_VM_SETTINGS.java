/*
 * Builds dotted paths for a ClusterDasVmSettings under a prefix. The tools monitoring and
 * component protection settings are each paired with a path object constructed from the extended
 * prefix. In this class, each plain string and its underscore-suffixed object share the same base
 * path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_VM_SETTINGS
{
   public static final String NS_TYPE_ = "vim25:ClusterDasVmSettings";
   public static final String TYPE_ = "ClusterDasVmSettings";
   
   public final String DYNAMIC_TYPE;
   public final String RESTART_PRIORITY;
   public final String RESTART_PRIORITY_TIMEOUT;
   public final String ISOLATION_RESPONSE;
   public final String VM_TOOLS_MONITORING_SETTINGS;
   public final VM_TOOLS_MONITORING_SETTINGS VM_TOOLS_MONITORING_SETTINGS_;
   public final String VM_COMPONENT_PROTECTION_SETTINGS;
   public final VM_COMPONENT_PROTECTION_SETTINGS VM_COMPONENT_PROTECTION_SETTINGS_;
   
   public DAS_VM_SETTINGS(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       RESTART_PRIORITY = prefix + ".restartPriority";
       RESTART_PRIORITY_TIMEOUT = prefix + ".restartPriorityTimeout";
       ISOLATION_RESPONSE = prefix + ".isolationResponse";
       VM_TOOLS_MONITORING_SETTINGS = prefix + ".vmToolsMonitoringSettings";
       // With prefix "v", this object is built from "v.vmToolsMonitoringSettings", so every member
       // path it defines starts with that string.
       VM_TOOLS_MONITORING_SETTINGS_ = new VM_TOOLS_MONITORING_SETTINGS(prefix + ".vmToolsMonitoringSettings");
       VM_COMPONENT_PROTECTION_SETTINGS = prefix + ".vmComponentProtectionSettings";
       VM_COMPONENT_PROTECTION_SETTINGS_ = new VM_COMPONENT_PROTECTION_SETTINGS(prefix + ".vmComponentProtectionSettings");
   }
}
