/*
 * Enumerates kinds of vSAN disk as the version19 wire enum VsanDiskType.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The type of disk.
 */
@wsdlName("VsanDiskType")
@versionClass(version19.class)
public enum VsanDiskType {
   /**
    * The Unknown constant comes last here, so ordinal 0 does not mean unknown.
    */
   directDisk, storagePool, diskGroup, VsanDiskType_Unknown,
}
