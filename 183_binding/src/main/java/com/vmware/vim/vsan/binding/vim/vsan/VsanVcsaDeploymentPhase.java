/*
 * Lists deployment phases; comparing constants follows this listing, so failed (0) sorts before
 * initializing (6), and VsanVcsaDeploymentProgress holds its phase as a String.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The phases of vcsa deployment
 *
 */
@wsdlName("VimVsanVsanVcsaDeploymentPhase")
@versionClass(version11.class)
public enum VsanVcsaDeploymentPhase {
   failed,
   vcsadeploy,
   ovaunpack,
   done,
   VsanVcsaDeploymentPhase_Unknown,
   initializing,
   validation,
   vcconfig,
   vsanbootstrap,
}
