package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Provides information about the local protection VSAN cluster.
 */
@versionClass(version20.class)
@wsdlName("VsanLocalProtectionTargetSiteInfo")
@data
public interface VsanLocalProtectionTargetSiteInfo extends VsanDataProtectionTargetSiteInfo {
}
