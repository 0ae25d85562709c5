/*
 * Enumerates four status values for a capability, tied to the vsan version3 class and published
 * under the enum's own name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanCapabilityStatus")
public enum VsanCapabilityStatus {

  unknown,

  disconnected,

  oldversion,

  calculated
}
