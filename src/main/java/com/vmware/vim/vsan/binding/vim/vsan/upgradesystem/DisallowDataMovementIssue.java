/*
 * Adds no members to PreflightCheckIssue, so only its type sets it apart from other issues. Its
 * version10 class is imported from the vsan.version package.
 */
package com.vmware.vim.vsan.binding.vim.vsan.upgradesystem;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@data
@wsdlName("VsanDisallowDataMovementIssue")
@versionClass(version10.class)
public class DisallowDataMovementIssue extends VsanUpgradeSystem.PreflightCheckIssue {

}
