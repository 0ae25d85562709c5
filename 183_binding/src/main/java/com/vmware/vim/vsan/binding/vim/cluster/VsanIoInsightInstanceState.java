package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * This data object stands for IO insight monitor state.
 */
@versionClass(version13.class)
@wsdlName("VsanIoInsightInstanceState")
public enum VsanIoInsightInstanceState {
   crashed,

   running,

   /**
    * The monitor has successfully completed.
    */
   completed,

   /**
    * Fallback constant for state values not covered by the others.
    */
   VsanIoInsightInstanceState_unknown,
}
