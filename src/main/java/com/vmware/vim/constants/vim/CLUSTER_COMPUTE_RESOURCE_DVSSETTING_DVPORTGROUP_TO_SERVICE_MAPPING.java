/*
 * Builds three property paths under the prefix handed in. CLUSTER_COMPUTE_RESOURCE_DVSSETTING
 * hands it the dvPortgroupSetting list path, so with prefix "s.dvPortgroupSetting", DV_PORTGROUP
 * is "s.dvPortgroupSetting.dvPortgroup".
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_DVSSETTING_DVPORTGROUP_TO_SERVICE_MAPPING
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping";
	public static final String TYPE_ = "ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping";
	public final String DYNAMIC_TYPE;
	public final String DV_PORTGROUP;
	public final String SERVICE;

	public CLUSTER_COMPUTE_RESOURCE_DVSSETTING_DVPORTGROUP_TO_SERVICE_MAPPING(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DV_PORTGROUP = prefix + ".dvPortgroup";
		SERVICE = prefix + ".service";
	}
}
