/*
 * Security types for NFS 3 shares, tagged version15.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * All possible supported SecTypes of Nfs 3
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareNfsSecType")
public enum FileShareNfsSecType {
    /**
     * Declared first, so SYS has ordinal 0, while the _Unknown constant has ordinal 3.
     */
    SYS,
    KRB5P,
    KRB5,
    FileShareNfsSecType_Unknown,
    KRB5I,
}
