package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cluster has not enough space to place agent VM files.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentInsufficientClusterSpace")
@data
public class InsufficientClusterSpace extends VmNotDeployed {
   private static final long serialVersionUID = 1L;

}
