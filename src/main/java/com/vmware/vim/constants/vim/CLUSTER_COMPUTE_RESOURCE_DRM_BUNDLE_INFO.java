/*
 * Builds property paths for a DRM bundle under a prefix the caller gives, and nests a dump-info
 * path builder one level beneath it.
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_DRM_BUNDLE_INFO
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDrmBundleInfo";
	public static final String TYPE_ = "ClusterComputeResourceDrmBundleInfo";
	public final String DYNAMIC_TYPE;
	public final String URL;
	public final String DRM_DUMP_INFO;
	public final CLUSTER_COMPUTE_RESOURCE_DRM_DUMP_INFO DRM_DUMP_INFO_;

	public CLUSTER_COMPUTE_RESOURCE_DRM_BUNDLE_INFO(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		URL = prefix + ".url";
		DRM_DUMP_INFO = prefix + ".drmDumpInfo";
		// Prefixes chain through the helper. For prefix "b",
		// DRM_DUMP_INFO_.TOTAL_NUMBER_OF_DUMP_FILES is "b.drmDumpInfo.totalNumberOfDumpFiles".
		DRM_DUMP_INFO_ = new CLUSTER_COMPUTE_RESOURCE_DRM_DUMP_INFO(prefix + ".drmDumpInfo");
	}
}
