package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Indicates the access type of a file share user
 * Indicates the access type of a file share user
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareAccessType")
public enum FileShareAccessType {
   /**
    * Indicates the read-only access type
    */
   READ_ONLY,

   /**
    * Declared second, so it has ordinal 1, and moving or removing it shifts ordinal() of
    * READ_WRITE and NO_ACCESS.
    */
   FileShareAccessType_Unknown,

   /**
    * Indicates the read-write access type
    */
   READ_WRITE,

   /**
    * Indicates the no access
    */
   NO_ACCESS;
}
