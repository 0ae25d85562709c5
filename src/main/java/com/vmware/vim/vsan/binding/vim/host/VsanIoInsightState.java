/*
 * Lists the named monitoring states, plus an unknown placeholder.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Monitoring state.
 */
@versionClass(version14.class)
@wsdlName("VsanIoInsightState")
public enum VsanIoInsightState {
   /**
    * Constants keep declaration order, so moving or inserting one changes the ordinal of every
    * constant after it.
    */
   running,
   stopped,
   VsanIoInsightState_unknown,
   notFound,
}
