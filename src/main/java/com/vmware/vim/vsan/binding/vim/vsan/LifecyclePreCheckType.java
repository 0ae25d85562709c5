/*
 * Names the lifecycle precheck kinds under the WSDL type VimVsanLifecyclePreCheckType, tagged with
 * version17.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Constants for precheck type.
 */
@versionClass(version17.class)
@wsdlName("VimVsanLifecyclePreCheckType")
public enum LifecyclePreCheckType {

   supportedWitnessVersion,

   PreCheckType_unknown,

   /**
    * Three of the four declared constants concern the witness host.
    */
   sharedWitnessHost,

   virtualWitnessHost
}
