/*
 * Builds property paths for a DVS profile under a prefix the caller gives. Its fields parallel
 * CLUSTER_COMPUTE_RESOURCE_DVSSETTING, with an extra dvsName path. Its mapping list is
 * dvPortgroupMapping, which uses the spec-to-service mapping helper instead of the service-mapping
 * type.
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDvsProfile";
	public static final String TYPE_ = "ClusterComputeResourceDvsProfile";
	public final String DYNAMIC_TYPE;
	public final String DVS_NAME;
	public final String DV_SWITCH;
	public final String PNIC_DEVICES;
	public final String PNIC_DEVICES_LENGTH_;
	public final String PNIC_DEVICES_LENGTH_PC;
	public final String DV_PORTGROUP_MAPPING;
	public final String DV_PORTGROUP_MAPPING_LENGTH_;
	public final String DV_PORTGROUP_MAPPING_LENGTH_PC;
	public final CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE_DVPORTGROUP_SPEC_TO_SERVICE_MAPPING DV_PORTGROUP_MAPPING_;

	public CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DVS_NAME = prefix + ".dvsName";
		DV_SWITCH = prefix + ".dvSwitch";
		PNIC_DEVICES = prefix + ".pnicDevices";
		PNIC_DEVICES_LENGTH_ = prefix + ".pnicDevices._length";
		PNIC_DEVICES_LENGTH_PC = prefix + ".pnicDevices.length";
		DV_PORTGROUP_MAPPING = prefix + ".dvPortgroupMapping";
		DV_PORTGROUP_MAPPING_LENGTH_ = prefix + ".dvPortgroupMapping._length";
		DV_PORTGROUP_MAPPING_LENGTH_PC = prefix + ".dvPortgroupMapping.length";
		// With prefix "p", the helper is handed "p.dvPortgroupMapping", the same string as
		// DV_PORTGROUP_MAPPING. For the same prefix, PNIC_DEVICES_LENGTH_PC is
		// "p.pnicDevices.length".
		DV_PORTGROUP_MAPPING_ = new CLUSTER_COMPUTE_RESOURCE_DVS_PROFILE_DVPORTGROUP_SPEC_TO_SERVICE_MAPPING(prefix + ".dvPortgroupMapping");
	}
}
