/*
 * Lists three memory tier flag constants, memoryTier, persistentTier and cachingTier, under WSDL
 * name HostMemoryTierFlags.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostMemoryTierFlags")
public enum MemoryTierFlags {
   memoryTier,
   persistentTier,
   cachingTier,
};
