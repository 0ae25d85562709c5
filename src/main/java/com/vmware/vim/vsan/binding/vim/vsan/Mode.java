/*
 * Lists vSAN modes under the WSDL type VsanMode, tagged with version16; all three constants share
 * the Mode_ prefix.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Available vSAN modes.
 *
 */
@versionClass(version16.class)
@wsdlName("VsanMode")
public enum Mode {
   Mode_Compute,
   Mode_None,
   Mode_Unknown,
}
