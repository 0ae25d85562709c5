package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Host Upgrade Baseline MetaData
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeBaselineInfo")
@data
public interface HostUpgradeBaselineInfo extends UpgradeBaselineInfo

{
}
