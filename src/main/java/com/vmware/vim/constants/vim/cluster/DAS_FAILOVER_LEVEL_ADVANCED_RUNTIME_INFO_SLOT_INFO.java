/*
 * Gives the dotted paths of the slot sizing members (virtual CPU count, CPU megahertz and memory
 * megabytes) under a prefix. When reached from the runtime-info paths with prefix "r", MEMORY_MB
 * becomes "r.slotInfo.memoryMB".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_SLOT_INFO
{
   public static final String NS_TYPE_ = "vim25:ClusterDasFailoverLevelAdvancedRuntimeInfoSlotInfo";
   public static final String TYPE_ = "ClusterDasFailoverLevelAdvancedRuntimeInfoSlotInfo";
   
   public final String DYNAMIC_TYPE;
   public final String NUM_VCPUS;
   public final String CPU_MHZ;
   public final String MEMORY_MB;
   
   public DAS_FAILOVER_LEVEL_ADVANCED_RUNTIME_INFO_SLOT_INFO(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       NUM_VCPUS = prefix + ".numVcpus";
       CPU_MHZ = prefix + ".cpuMHz";
       MEMORY_MB = prefix + ".memoryMB";
   }
}
