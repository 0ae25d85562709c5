/*
 * Derives property-path strings for one DeploymentInfoServiceInfo value by appending each property
 * name to the given path.
 */
package com.vmware.vim.constants.vim.deployment;

public final class DEPLOYMENT_INFO_SERVICE_INFO {
	public static final String NS_TYPE_ = "vim25:DeploymentInfoServiceInfo";
	public static final String TYPE_ = "DeploymentInfoServiceInfo";
	public final String DYNAMIC_TYPE;
	public final String SERVICE_ID;
	public final String HOST_ID;
	public final String OWNER_ID;
	public final String VERSION;
	/**
	 * For path "pscNodes", HOST_ID becomes "pscNodes.hostId". A null path gives "null.hostId"
	 * through string concatenation.
	 */
	public DEPLOYMENT_INFO_SERVICE_INFO(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		SERVICE_ID = path + ".serviceId";
		HOST_ID = path + ".hostId";
		OWNER_ID = path + ".ownerId";
		VERSION = path + ".version";
	}
}
