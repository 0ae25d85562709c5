package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The state about the progress of wiping a disk.
 */
@wsdlName("VsanHostWipeDiskState")
@versionClass(version15.class)
public enum WipeDiskState {
   /**
    * Wiping means in progress. Success and Failure report the outcome.
    */
   WipeDiskState_Unknown, Success, Failure, Wiping,
}
