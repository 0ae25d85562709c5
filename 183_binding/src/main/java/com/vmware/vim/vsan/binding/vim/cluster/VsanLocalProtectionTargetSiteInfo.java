/*
 * Declares a local protection target-site data type that adds no members to
 * VsanDataProtectionTargetSiteInfo but carries its own wsdlName.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanLocalProtectionTargetSiteInfo")
@data
public interface VsanLocalProtectionTargetSiteInfo extends VsanDataProtectionTargetSiteInfo {

}
