package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Compliance information about Upgrade Baseline for a particular entity.
 */
@wsdlName("UpgradeBaselineInfo")
@versionClass(version1.class)
@data
public interface UpgradeBaselineInfo extends BaselineInfo {
}
