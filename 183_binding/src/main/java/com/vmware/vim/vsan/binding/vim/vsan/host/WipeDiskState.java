/*
 * States of a disk wipe: Wiping, Success, Failure, and WipeDiskState_Unknown as a prefixed extra
 * value.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * States of a wipe operation
 */
@versionClass(version13.class)
@wsdlName("VsanHostWipeDiskState")
public enum WipeDiskState {
    Failure,
    Wiping,
    WipeDiskState_Unknown,
    Success
}
