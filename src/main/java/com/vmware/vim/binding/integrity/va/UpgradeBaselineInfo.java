package com.vmware.vim.binding.integrity.va;

import com.vmware.vim.binding.integrity.BaselineInfo;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Upgrade Baseline Info, extends BaselineInfo without adding
 * new properties.
 */
@versionClass(version1.class)
@wsdlName("VaUpgradeBaselineInfo")
@data
public interface UpgradeBaselineInfo extends BaselineInfo {
}
