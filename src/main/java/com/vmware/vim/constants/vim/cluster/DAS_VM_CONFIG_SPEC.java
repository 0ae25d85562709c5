/*
 * Builds dotted paths for a ClusterDasVmConfigSpec. INFO_ chains into DAS_VM_CONFIG_INFO and then
 * DAS_VM_SETTINGS, so with prefix "s", INFO_.DAS_SETTINGS_.RESTART_PRIORITY is
 * "s.info.dasSettings.restartPriority". Constructing a spec builds that whole chain at once.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_VM_CONFIG_SPEC
{
   public static final String NS_TYPE_ = "vim25:ClusterDasVmConfigSpec";
   public static final String TYPE_ = "ClusterDasVmConfigSpec";
   
   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String REMOVE_KEY;
   public final String INFO;
   public final DAS_VM_CONFIG_INFO INFO_;
   
   public DAS_VM_CONFIG_SPEC(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       OPERATION = prefix + ".operation";
       REMOVE_KEY = prefix + ".removeKey";
       INFO = prefix + ".info";
       INFO_ = new DAS_VM_CONFIG_INFO(prefix + ".info");
   }
}
