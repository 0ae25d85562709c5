/*
 * Builds property paths, under a prefix the caller gives, for a cluster configuration result that
 * holds two host lists. Both lists get two length paths each, but only failedHosts gets a helper
 * object.
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_CLUSTER_CONFIG_RESULT
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceClusterConfigResult";
	public static final String TYPE_ = "ClusterComputeResourceClusterConfigResult";
	public final String DYNAMIC_TYPE;
	public final String FAILED_HOSTS;
	public final String FAILED_HOSTS_LENGTH_;
	public final String FAILED_HOSTS_LENGTH_PC;
	public final FOLDER_FAILED_HOST_RESULT FAILED_HOSTS_;
	public final String CONFIGURED_HOSTS;
	public final String CONFIGURED_HOSTS_LENGTH_;
	public final String CONFIGURED_HOSTS_LENGTH_PC;

	/**
	 * With prefix "r", FAILED_HOSTS_LENGTH_ is "r.failedHosts._length", and FAILED_HOSTS_ is
	 * handed "r.failedHosts".
	 */
	public CLUSTER_COMPUTE_RESOURCE_CLUSTER_CONFIG_RESULT(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		FAILED_HOSTS = prefix + ".failedHosts";
		FAILED_HOSTS_LENGTH_ = prefix + ".failedHosts._length";
		FAILED_HOSTS_LENGTH_PC = prefix + ".failedHosts.length";
		FAILED_HOSTS_ = new FOLDER_FAILED_HOST_RESULT(prefix + ".failedHosts");
		CONFIGURED_HOSTS = prefix + ".configuredHosts";
		CONFIGURED_HOSTS_LENGTH_ = prefix + ".configuredHosts._length";
		CONFIGURED_HOSTS_LENGTH_PC = prefix + ".configuredHosts.length";
	}
}
