/*
 * Lists the remediation actions this type names: no action, disable, update profile and enable,
 * plus an unknown fallback constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanPerfsvcRemediateAction")
public enum PerfsvcRemediateAction {

   no_action,

   disable,

   update_profile,

   enable,

   PerfsvcRemediateAction_Unknown,

}
