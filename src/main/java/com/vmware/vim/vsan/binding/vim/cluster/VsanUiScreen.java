package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Possible screens on the vSAN UI
 */
@versionClass(version19.class)
@wsdlName("VsanUiScreen")
public enum VsanUiScreen {

   /**
    * Virtual objects UI screen.
    */
   VirtualObjects,

   /**
    * Unknown value
    */
   VsanUiScreen_Unknown,

}
