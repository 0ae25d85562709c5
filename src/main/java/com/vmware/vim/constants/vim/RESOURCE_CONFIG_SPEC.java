/*
 * Builds path strings for a resource config spec: flat paths for entity, change version, last
 * modified and descendant-share scaling, plus CPU and memory allocation paths. Each allocation is
 * exposed both as a string and as a nested allocation-info object on the same base, so prefix "r"
 * leads to "r.cpuAllocation.reservation" and "r.memoryAllocation.shares".
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_CONFIG_SPEC
{
   public final static String                 NS_TYPE_ = "vim25:ResourceConfigSpec";
   public final static String                 TYPE_    = "ResourceConfigSpec";

   public final String                                DYNAMIC_TYPE;
   public final String                                ENTITY;
   public final String                                CHANGE_VERSION;
   public final String                                LAST_MODIFIED;
   public final String                                CPU_ALLOCATION;
   public final RESOURCE_ALLOCATION_INFO CPU_ALLOCATION_;
   public final String                                MEMORY_ALLOCATION;
   public final RESOURCE_ALLOCATION_INFO MEMORY_ALLOCATION_;
   public final String                                SCALE_DESCENDANTS_SHARES;
   public RESOURCE_CONFIG_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.ENTITY = fieldPathPrefix + ".entity";
      this.CHANGE_VERSION = fieldPathPrefix + ".changeVersion";
      this.LAST_MODIFIED = fieldPathPrefix + ".lastModified";
      this.CPU_ALLOCATION = fieldPathPrefix + ".cpuAllocation";
      // This object and CPU_ALLOCATION share the ".cpuAllocation" suffix. Its paths therefore
      // extend that string, and the memory pair below follows the same rule.
      this.CPU_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(fieldPathPrefix + ".cpuAllocation");
      this.MEMORY_ALLOCATION = fieldPathPrefix + ".memoryAllocation";
      this.MEMORY_ALLOCATION_ = new RESOURCE_ALLOCATION_INFO(fieldPathPrefix + ".memoryAllocation");
      this.SCALE_DESCENDANTS_SHARES = fieldPathPrefix + ".scaleDescendantsShares";
   }
}
