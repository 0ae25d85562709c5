/*
 * Lists the states of the VsanVcgSubscribeState WSDL enum.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanVcgSubscribeState")
public enum VsanVcgSubscribeState {
   /**
    * Prefixed with the type name, unlike the other five constants.
    */
   VsanVcgSubscribeState_Unknown,
   Loading,
   Subscribing,
   Failed,
   Subscribed,
   Unsubscribed,
}
