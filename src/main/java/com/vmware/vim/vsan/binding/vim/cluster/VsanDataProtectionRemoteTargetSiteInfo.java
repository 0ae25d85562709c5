package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Target site info for remote protection targets, currently empty as there
 * is no unique information yet for remote protection targets.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionRemoteTargetSiteInfo")
@data
public interface VsanDataProtectionRemoteTargetSiteInfo extends VsanDataProtectionTargetSiteInfo {
}
