package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Specifies the directory server types.
 *
 */
@versionClass(version9.class)
@wsdlName("vsanDirectoryServerType")
public enum DirectoryServerType {

   /**
    * Active directory (AD)
    */
   ActiveDirectory,

   /**
    * OpenLDAP
    */
   OpenLDAP,

}
