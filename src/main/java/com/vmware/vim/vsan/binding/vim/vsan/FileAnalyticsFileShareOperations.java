package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Kinds of file share operations. The _Unknown constant marks an operation that is not valid, not
 * a fifth kind.
 */
@versionClass(version19.class)
@wsdlName("FileAnalyticsFileShareOperations")
public enum FileAnalyticsFileShareOperations {

   /**
    * This operation is not a valid operation.
    */
   FileAnalyticsFileShareOperations_Unknown,

   /**
    * Read operation.
    */
   Read,

   /**
    * All write operations.
    */
   Write,

   /**
    * All delete operations.
    */
   Delete,

   /**
    * Rename operation.
    */
   Rename;
}
