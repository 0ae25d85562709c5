/*
 * Lists NFSv4, SMB and NFSv3, plus FileShareProtocol_Unknown; FileShareQuerySpec takes protocols
 * as plain Strings, not as these constants.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Vsan file share protocols.
 */
@versionClass(version15.class)
@wsdlName("VsanFileProtocol")
public enum FileShareProtocol {
   NFSv4,
   SMB,
   NFSv3,
   FileShareProtocol_Unknown,
}
