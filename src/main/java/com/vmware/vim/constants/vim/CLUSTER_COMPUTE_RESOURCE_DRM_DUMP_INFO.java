/*
 * Builds four property paths under the prefix handed in. It has no lists or nested helpers, so
 * each field comes from a single concatenation.
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_DRM_DUMP_INFO
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDrmDumpInfo";
	public static final String TYPE_ = "ClusterComputeResourceDrmDumpInfo";
	public final String DYNAMIC_TYPE;
	public final String TOTAL_NUMBER_OF_DUMP_FILES;
	public final String LATEST_DUMP_FILE_TIMESTAMP;
	public final String EARLIEST_DUMP_FILE_TIMESTAMP;

	/**
	 * CLUSTER_COMPUTE_RESOURCE_DRM_BUNDLE_INFO constructs this with its own prefix plus
	 * ".drmDumpInfo", so these paths sit one level below the bundle's paths.
	 */
	public CLUSTER_COMPUTE_RESOURCE_DRM_DUMP_INFO(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		TOTAL_NUMBER_OF_DUMP_FILES = prefix + ".totalNumberOfDumpFiles";
		LATEST_DUMP_FILE_TIMESTAMP = prefix + ".latestDumpFileTimestamp";
		EARLIEST_DUMP_FILE_TIMESTAMP = prefix + ".earliestDumpFileTimestamp";
	}
}
