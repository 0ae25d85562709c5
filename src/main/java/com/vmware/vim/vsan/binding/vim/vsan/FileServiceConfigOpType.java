/*
 * Names of file service config operations, tagged version16.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 *  Config operations
 */
@versionClass(version16.class)
@wsdlName("VsanFileServiceConfigOpType")
public enum FileServiceConfigOpType {
    /**
     * Declared first, so this constant has ordinal 0.
     */
    FileServiceConfigOpType_Unknown,
    /**
     * The only named operation besides the _Unknown constant.
     */
    CleanAffinityLocation,
}
