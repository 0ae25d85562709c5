/*
 * Lists eight resource-check states, and an unknown placeholder is declared second among them.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@versionClass(version10.class)
@wsdlName("VsanResourceCheckStatusType")
public enum ResourceCheckStatusType {
   /**
    * Ordinals follow declaration order, so inserting or reordering constants changes what
    * ordinal() and compareTo return.
    */
   resourceCheckNotSupported,
   ResourceCheckStatusType_Unknown,
   resourceCheckRunning,
   resourceCheckNoRecentValue,
   resourceCheckCompleted,
   resourceCheckCancelled,
   resourceCheckFailed,
   resourceCheckUninitialized,
}
