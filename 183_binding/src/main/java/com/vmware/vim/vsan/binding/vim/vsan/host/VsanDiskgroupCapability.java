/*
 * Lists disk group capabilities for the WSDL enum VsanDiskgroupCapability, available from
 * version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This enum type specifies the disk group capabilities.
 **/
@wsdlName("VsanDiskgroupCapability")
@versionClass(version12.class)
public enum VsanDiskgroupCapability {
   VsanDiskgroupCapability_Unknown,
   /**
    * The trailing comma is legal Java and adds no constant.
    */
   supportLargerThan16TB,
}
