/*
 * Adds no fields to VmNotDeployed, so the subtype alone reports an agent VM network that cannot be
 * discovered, sent under its own wsdlName.
 */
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
public class NoDiscoverableAgentVmNetwork extends VmNotDeployed {
   private static final long serialVersionUID = 1L;

}
