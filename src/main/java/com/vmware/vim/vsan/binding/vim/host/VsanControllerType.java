/*
 * Enumerates vSAN controller types under version18: SCSI, NVMe and a prefixed Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * VSAN controller types
 */
@versionClass(version18.class)
@wsdlName("VsanControllerType")
public enum VsanControllerType {
   SCSI,
   NVMe,
   VsanControllerType_Unknown,
}
