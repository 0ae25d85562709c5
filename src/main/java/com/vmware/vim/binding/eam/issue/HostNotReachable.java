package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent Host is not reachable. 
 */
@versionClass(version6_8.class)
@wsdlName("ManagedHostNotReachable")
@data
public class HostNotReachable extends AgentIssue {
   private static final long serialVersionUID = 1L;

}
