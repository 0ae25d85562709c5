/*
 * Service states. A switch over them needs a branch for VsanServiceStatus_Unknown as well as for
 * stopped and started.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version9.class)
@wsdlName("VsanServiceStatus")
public enum VsanServiceStatus
{
   stopped,

   VsanServiceStatus_Unknown,

   started

}
