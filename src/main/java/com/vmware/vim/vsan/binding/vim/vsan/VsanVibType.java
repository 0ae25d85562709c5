/*
 * Lists VIB kinds, tool and driver, tagged version9; the Unknown constant sits between them, so
 * driver has ordinal 2.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@wsdlName("VsanVibType")
@versionClass(version9.class)
public enum VsanVibType
{
   tool,
   VsanVibType_Unknown,
   driver,
}
