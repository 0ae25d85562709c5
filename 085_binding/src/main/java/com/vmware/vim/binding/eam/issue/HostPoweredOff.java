package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM's host is powered off or in standby mode. This issue is deprecated.
 */
@versionClass(version1.class)
@wsdlName("HostPoweredOff")
@Deprecated
@data
public interface HostPoweredOff extends VmDeployed {
}
