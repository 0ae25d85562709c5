/*
 * Enum of the SMB encryption values disabled and mandatory, plus a
 * FileShareSmbEncryptionType_Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanFileShareSmbEncryptionType")
public enum FileShareSmbEncryptionType {
   disabled,
   FileShareSmbEncryptionType_Unknown,
   mandatory,
}
