package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Check limits option types for vSAN
 *
 */
@versionClass(version12.class)
@wsdlName("VsanHostQueryCheckLimitsOptionType")
public enum VsanHostQueryCheckLimitsOptionType {
   /**
    * Option to fetch limits for logical capacity used
    */
   logicalCapacityUsed,

   /**
    * Option to fetch limits for deduplication metadata
    */
   dedupMetadata,

   /**
    * Unknown option type.
    */
   VsanHostQueryCheckLimitsOptionType_Unknown,

   /**
    * Option to fetch limits for logical capacity
    */
   logicalCapacity,

   /**
    * Option to fetch limits for disk group's transient capacity
    */
   dgTransientCapacityUsed,

   /**
    * Option to fetch limits for disk's transient capacity
    */
   diskTransientCapacityUsed,

}
