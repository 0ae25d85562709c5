/*
 * Adds nothing to VmIssue, so it carries only the inherited vm reference and is sent under the
 * ClusterAgentVmPoweredOn wire name.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM is powered on.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentVmPoweredOn")
@data
public class VmPoweredOn extends VmIssue {
   private static final long serialVersionUID = 1L;

}
