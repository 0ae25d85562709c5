/*
 * Access levels a file share can grant, tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * All possible supported access types of file share
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareAccessType")
public enum FileShareAccessType {
    /**
     * Declared first, so READ_ONLY has ordinal 0 and the _Unknown constant has ordinal 1.
     */
    READ_ONLY,
    FileShareAccessType_Unknown,
    NO_ACCESS,
    READ_WRITE,
}
