/*
 * Enumerates how vSAN disks can be trimmed, as the version18 wire enum VsanDiskTrimOption.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Options for trimming vSAN disks.
 */
@wsdlName("VsanDiskTrimOption")
@versionClass(version18.class)
public enum VsanDiskTrimOption {
   VsanDiskTrimOption_Unknown, metaDataOnly, fullDisk,
}
