package com.vmware.vim.binding.eam.issue.cluster.agent;

import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cluster has insufficient resource on hosts to power on the agent VM.
 */
@versionClass(version6_9.class)
@wsdlName("ClusterAgentInsufficientClusterResources")
@data
public class InsufficientClusterResources extends VmPoweredOff {
   private static final long serialVersionUID = 1L;

}
