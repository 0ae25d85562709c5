/*
 * Holds no state beyond AgentIssue and is the parent of the cluster agent issues for missing
 * datastores, missing networks and insufficient space.
 */
package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agent VM cannot be deployed.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentVmNotDeployed")
@data
public class VmNotDeployed extends AgentIssue {
   private static final long serialVersionUID = 1L;

}
