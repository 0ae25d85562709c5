/*
 * Gives the dotted paths for the host, slots and dynamic type of one
 * ClusterDasFailoverLevelAdvancedRuntimeInfoHostSlots entry. When reached through the parent
 * runtime-info paths with prefix "r", SLOTS becomes "r.hostSlots.slots".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_HOST_SLOTS
{
   public static final String NS_TYPE_ = "vim25:ClusterDasFailoverLevelAdvancedRuntimeInfoHostSlots";
   public static final String TYPE_ = "ClusterDasFailoverLevelAdvancedRuntimeInfoHostSlots";
   
   public final String DYNAMIC_TYPE;
   public final String HOST;
   public final String SLOTS;
   
   public DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_HOST_SLOTS(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       HOST = prefix + ".host";
       SLOTS = prefix + ".slots";
   }
}
