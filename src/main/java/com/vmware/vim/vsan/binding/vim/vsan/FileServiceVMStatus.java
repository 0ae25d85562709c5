/*
 * Observed VM status values for file service, tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Observed status of the VM
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceVMStatus")
public enum FileServiceVMStatus {
    /**
     * Declared first, so this constant has ordinal 0.
     */
    FileServiceVMStatus_Unknown,
    running,
    /**
     * Last constant, so values() ends here; constants added after it keep the earlier ordinals.
     */
    upgrading,

}
