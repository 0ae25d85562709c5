/*
 * Builds path strings for a resource config option by reusing one allocation-option class twice,
 * once for CPU and once for memory, each with its own suffix. Nesting chains the prefixes, so
 * prefix "c" reaches "c.cpuAllocationOption.sharesOption" through CPU_ALLOCATION_OPTION_ and
 * "c.memoryAllocationOption.sharesOption" through the memory pair.
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_CONFIG_OPTION
{
   public final static String                       NS_TYPE_ = "vim25:ResourceConfigOption";
   public final static String                       TYPE_    = "ResourceConfigOption";

   public final String                                      DYNAMIC_TYPE;
   public final String                                      CPU_ALLOCATION_OPTION;
   public final RESOURCE_ALLOCATION_OPTION CPU_ALLOCATION_OPTION_;
   public final String                                      MEMORY_ALLOCATION_OPTION;
   public final RESOURCE_ALLOCATION_OPTION MEMORY_ALLOCATION_OPTION_;
   public RESOURCE_CONFIG_OPTION(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.CPU_ALLOCATION_OPTION = fieldPathPrefix + ".cpuAllocationOption";
      this.CPU_ALLOCATION_OPTION_ = new RESOURCE_ALLOCATION_OPTION(fieldPathPrefix + ".cpuAllocationOption");
      this.MEMORY_ALLOCATION_OPTION = fieldPathPrefix + ".memoryAllocationOption";
      this.MEMORY_ALLOCATION_OPTION_ = new RESOURCE_ALLOCATION_OPTION(fieldPathPrefix + ".memoryAllocationOption");
   }
}
