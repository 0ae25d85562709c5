package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Status of a network link, used when reporting individual network issues.
 */
@wsdlName("VsanNetworkLinkStatus")
@versionClass(version19.class)
public enum VsanNetworkLinkStatus {
   /**
    * The underlying physical nic is unavailable on vSAN kernel layer.
    */
   unavailable,
   /**
    * The underlying physical nic is up on vSAN kernel layer.
    */
   up,
   /**
    * The underlying physical nic is down on vSAN kernel layer.
    */
   down
}
