/*
 * Builds two property paths, dynamicType and vendor, under the prefix passed to the constructor.
 * For the prefix "dpuConfig", VENDOR is "dpuConfig.vendor".
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_DPUCONFIG
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDPUConfig";
	public static final String TYPE_ = "ClusterComputeResourceDPUConfig";
	public final String DYNAMIC_TYPE;
	public final String VENDOR;

	public CLUSTER_COMPUTE_RESOURCE_DPUCONFIG(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		VENDOR = prefix + ".vendor";
	}
}
