package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Types of storage protocols used on the host system.
 */
@versionClass(v7_0.class)
@wsdlName("HostStorageProtocol")
public enum StorageProtocol {
    /**
     * Constant names are lower case; name() and valueOf() use exactly this spelling.
     */
    scsi, nvme;
}
