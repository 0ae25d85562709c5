/*
 * Enumerates hardware health levels under the wire name VsanHardwareHealth: ok, warning, critical,
 * plus an _Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanHardwareHealth")
public enum VsanHardwareHealth {
   warning,
   critical,
   VsanHardwareHealth_Unknown,
   ok;
}
