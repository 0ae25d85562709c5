/*
 * Enumerates the anti-virus scan states of a file share under the wire name
 * VsanFileShareAntiVirusScanStatus, with an _Unknown constant beside three named states.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanFileShareAntiVirusScanStatus")
public enum VsanFileShareAntiVirusScanStatus {
   InProgress,
   NotScannedYet,
   VsanFileShareAntiVirusScanStatus_Unknown,
   Complete;
}
