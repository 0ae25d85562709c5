/*
 * Lists the disk roles a trim entry can name, cache or capacity, plus an _Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@wsdlName("TrimDiskType")
@versionClass(version18.class)
public enum TrimDiskType {
   capacityDisk, cacheDisk, TrimDiskType_Unknown
}
