/*
 * Lists three tiering modes, noTiering, hardwareTiering and softwareTiering, under WSDL name
 * HostMemoryTieringType.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostMemoryTieringType")
public enum MemoryTieringType {
   noTiering,
   hardwareTiering,
   softwareTiering,
};
