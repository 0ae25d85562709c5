/*
 * Names two memory tier types, DRAM and PMem, under WSDL name HostMemoryTierType.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostMemoryTierType")
public enum MemoryTierType {
   DRAM,
   PMem,
};
