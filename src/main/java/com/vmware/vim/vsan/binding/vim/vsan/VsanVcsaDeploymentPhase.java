/*
 * Deployment phases declared in no visible run order, so ordinal() gives 0 for validation and 8
 * for failed. Switches must also cover VsanVcsaDeploymentPhase_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VimVsanVsanVcsaDeploymentPhase")
public enum VsanVcsaDeploymentPhase
{

   validation,

   done,

   vcconfig,

   vsanbootstrap,

   initializing,

   VsanVcsaDeploymentPhase_Unknown,

   ovaunpack,

   vcsadeploy,

   failed

}
