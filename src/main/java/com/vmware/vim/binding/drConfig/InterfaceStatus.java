package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * List of interface status
 *
 */
@versionClass(version3.class)
@wsdlName("DrConfigInterfaceStatus")
public enum InterfaceStatus {

   /**
    * Interface is down.
    */
   DOWN,

   /**
    * Interface is up.
    */
   UP
}
