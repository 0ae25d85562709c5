/*
 * Enumerates the security flavor values AUTH_SYS and a constant named
 * VsanFileServiceSecurityFlavor_Unknown, tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServiceSecurityFlavor")
public enum VsanFileServiceSecurityFlavor {
   AUTH_SYS,
   VsanFileServiceSecurityFlavor_Unknown,
   ;
}
