package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Remote target info when targetType = vSAN_REMOTE
 */
@wsdlName("VsanDataProtectionRemoteTargetSiteInfo")
@versionClass(version12.class)
@data
public interface VsanDataProtectionRemoteTargetSiteInfo extends
      VsanDataProtectionTargetSiteInfo {
}
