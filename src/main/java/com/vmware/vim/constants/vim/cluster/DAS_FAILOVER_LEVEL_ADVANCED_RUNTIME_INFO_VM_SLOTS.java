/*
 * Gives the dotted paths of one VM-slots entry under a prefix. When reached from the runtime-info
 * paths with prefix "r", VM becomes "r.vmsRequiringMultipleSlots.vm", with no element index
 * inserted.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_VM_SLOTS
{
   public static final String NS_TYPE_ = "vim25:ClusterDasFailoverLevelAdvancedRuntimeInfoVmSlots";
   public static final String TYPE_ = "ClusterDasFailoverLevelAdvancedRuntimeInfoVmSlots";
   
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String SLOTS;
   
   public DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_VM_SLOTS(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       VM = prefix + ".vm";
       SLOTS = prefix + ".slots";
   }
}
