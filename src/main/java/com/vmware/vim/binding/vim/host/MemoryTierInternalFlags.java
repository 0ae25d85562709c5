/*
 * Declares one internal memory tier flag, vmOverheadTier, marked @internal and tied to the
 * MemoryTiering version class.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.MemoryTiering;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(MemoryTiering.class)
@wsdlName("HostMemoryTierInternalFlags")
public enum MemoryTierInternalFlags {
   vmOverheadTier,
};
