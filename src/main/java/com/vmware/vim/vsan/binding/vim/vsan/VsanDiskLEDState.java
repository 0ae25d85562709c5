/*
 * Two constants, off then on, so off has ordinal 0 and on has ordinal 1.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanDiskLEDState")
public enum VsanDiskLEDState
{
    off,
    on,
}
