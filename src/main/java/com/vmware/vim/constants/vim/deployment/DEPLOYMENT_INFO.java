/*
 * Holds fixed property-path strings for DeploymentInfo, with no instance state. The paths are
 * static and rooted at the top level, with no prefix.
 */
package com.vmware.vim.constants.vim.deployment;

public final class DEPLOYMENT_INFO {
	public static final String NS_TYPE_ = "vim25:DeploymentInfo";
	public static final String TYPE_ = "DeploymentInfo";
	public static final String HOST_NAME = "hostName";
	public static final String PSC_NODES = "pscNodes";
	public static final String PSC_NODES_LENGTH_ = "pscNodes._length";
	public static final String PSC_NODES_LENGTH_PC = "pscNodes.length";
	/**
	 * PSC_NODES_ uses PSC_NODES as its prefix, so its SERVICE_ID is "pscNodes.serviceId".
	 */
	public static final com.vmware.vim.constants.vim.deployment.DEPLOYMENT_INFO_SERVICE_INFO PSC_NODES_ = new com.vmware.vim.constants.vim.deployment.DEPLOYMENT_INFO_SERVICE_INFO(PSC_NODES);
}
