package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM network cannot be discovered.
 */
@versionClass(version1.class)
@wsdlName("NoDiscoverableAgentVmNetwork")
@data
public interface NoDiscoverableAgentVmNetwork extends VmNotDeployed {
}
