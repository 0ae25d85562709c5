package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Types of options for test VsanHostQueryCheckLimitsOption.
 */
@versionClass(version12.class)
@wsdlName("VsanHostQueryCheckLimitsOptionType")
public enum VsanHostQueryCheckLimitsOptionType {
   /**
    * For VSAN Dedup resource check.
    */
   dedupMetadata,
   /**
    * Sits between real values. Reordering constants shifts ordinal() for those that follow, which
    * breaks any code keyed on ordinals.
    */
   VsanHostQueryCheckLimitsOptionType_Unknown,
   /**
    * Logical capacity check.
    */
   logicalCapacity,
   /**
    * Disk group transient capacity usage check.
    */
   dgTransientCapacityUsed,
   /**
    * Disk transient capacity usage check.
    */
   diskTransientCapacityUsed,
   /**
    * Logical capacity used check.
    */
   logicalCapacityUsed,
}
