/*
 * Builds property paths for a DVS setting under a prefix the caller gives. pnicDevices and
 * dvPortgroupSetting are lists with two length paths each. Only dvPortgroupSetting gets a helper,
 * of the mapping type in the next file, so paths chain one more level down to dvPortgroup and
 * service.
 */
package com.vmware.vim.constants.vim;

public final class CLUSTER_COMPUTE_RESOURCE_DVSSETTING
{
	public static final String NS_TYPE_ = "vim25:ClusterComputeResourceDVSSetting";
	public static final String TYPE_ = "ClusterComputeResourceDVSSetting";
	public final String DYNAMIC_TYPE;
	public final String DV_SWITCH;
	public final String PNIC_DEVICES;
	public final String PNIC_DEVICES_LENGTH_;
	public final String PNIC_DEVICES_LENGTH_PC;
	public final String DV_PORTGROUP_SETTING;
	public final String DV_PORTGROUP_SETTING_LENGTH_;
	public final String DV_PORTGROUP_SETTING_LENGTH_PC;
	public final CLUSTER_COMPUTE_RESOURCE_DVSSETTING_DVPORTGROUP_TO_SERVICE_MAPPING DV_PORTGROUP_SETTING_;

	public CLUSTER_COMPUTE_RESOURCE_DVSSETTING(String prefix)
	{
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DV_SWITCH = prefix + ".dvSwitch";
		PNIC_DEVICES = prefix + ".pnicDevices";
		PNIC_DEVICES_LENGTH_ = prefix + ".pnicDevices._length";
		PNIC_DEVICES_LENGTH_PC = prefix + ".pnicDevices.length";
		DV_PORTGROUP_SETTING = prefix + ".dvPortgroupSetting";
		DV_PORTGROUP_SETTING_LENGTH_ = prefix + ".dvPortgroupSetting._length";
		DV_PORTGROUP_SETTING_LENGTH_PC = prefix + ".dvPortgroupSetting.length";
		// For prefix "s", DV_PORTGROUP_SETTING_.SERVICE is "s.dvPortgroupSetting.service". No list
		// index appears anywhere in the chained path.
		DV_PORTGROUP_SETTING_ = new CLUSTER_COMPUTE_RESOURCE_DVSSETTING_DVPORTGROUP_TO_SERVICE_MAPPING(prefix + ".dvPortgroupSetting");
	}
}
