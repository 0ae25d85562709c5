/*
 * Adds no members to PreflightCheckIssue, so only its type sets it apart. Unlike
 * DisallowDataMovementIssue, its version10 class is imported from vim.version.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("VsanMixedEsxVersionIssue")
@versionClass(version10.class)
public class MixedEsxVersionIssue extends VsanUpgradeSystem.PreflightCheckIssue {

}
