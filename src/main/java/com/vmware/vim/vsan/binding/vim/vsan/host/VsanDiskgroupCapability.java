/*
 * Lists diskgroup capability flags as a version19 wire enum. Besides the Unknown placeholder it
 * holds one flag, for diskgroups larger than 16TB.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Capability of a vSAN diskgroup.
 */
@wsdlName("VsanDiskgroupCapability")
@versionClass(version19.class)
public enum VsanDiskgroupCapability {
   VsanDiskgroupCapability_Unknown, supportLargerThan16TB,
}
