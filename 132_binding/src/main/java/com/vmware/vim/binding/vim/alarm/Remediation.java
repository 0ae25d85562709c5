package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Defines the remediation of an alarm
 *
 */
@versionClass(unstable.class)
@wsdlName("Remediation")
@data
public interface Remediation extends DynamicData {
}
