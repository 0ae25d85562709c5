/*
 * Enumerates the location values remote, local and archive, plus a constant named
 * VsanFlrMountSpec_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFlrLocation")
public enum VsanFlrLocation {
   remote,
   local,
   archive,
   VsanFlrMountSpec_Unknown,
   ;
}
