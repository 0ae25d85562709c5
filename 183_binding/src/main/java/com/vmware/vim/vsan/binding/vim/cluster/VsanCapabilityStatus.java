/*
 * Four capability status constants, versioned by the vSAN package's version3 class; the lowercase
 * unknown constant is declared first.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanCapabilityStatus")
public enum VsanCapabilityStatus {
    unknown,

    calculated,

    disconnected,

    oldversion,

}
