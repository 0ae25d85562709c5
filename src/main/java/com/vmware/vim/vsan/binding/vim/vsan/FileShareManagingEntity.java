package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * FileShareManagingEntity defines values of the types of entity who manages file shares.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareManagingEntity")
public enum FileShareManagingEntity {
   /**
    * CNS.
    */
   cns,

   /**
    * Unknown managing entity.
    */
   FileShareManagingEntity_Unknown,

   /**
    * user.
    */
   user,

}
