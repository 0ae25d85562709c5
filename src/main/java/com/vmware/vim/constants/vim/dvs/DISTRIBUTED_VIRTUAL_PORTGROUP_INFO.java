/*
 * Builds property-path strings naming the switch and portgroup something belongs to, each being
 * the constructor prefix plus a dot and a member name; prefix "info" gives SWITCH_UUID
 * "info.switchUuid". There are no nested helpers or length paths, so every path stops one level
 * below the prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_INFO {

	/* constant definitions */ 
	public static final String TYPE_ = "DistributedVirtualPortgroupInfo";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public final String DYNAMIC_TYPE;
	public final String SWITCH_NAME;
	public final String SWITCH_UUID;
	public final String PORTGROUP_NAME;
	public final String PORTGROUP_KEY;
	public final String PORTGROUP_TYPE;
	public final String UPLINK_PORTGROUP;
	/**
	 * PORTGROUP, PORTGROUP_KEY and PORTGROUP_NAME are separate members, ending ".portgroup",
	 * ".portgroupKey" and ".portgroupName".
	 */
	public final String PORTGROUP;
	public final String NETWORK_RESERVATION_SUPPORTED;
	public final String BACKING_TYPE;
	public final String LOGICAL_SWITCH_UUID;
	public final String SEGMENT_ID;
	
	public DISTRIBUTED_VIRTUAL_PORTGROUP_INFO(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		SWITCH_NAME = dynamicProperty + ".switchName";
		SWITCH_UUID = dynamicProperty + ".switchUuid";
		PORTGROUP_NAME = dynamicProperty + ".portgroupName";
		PORTGROUP_KEY = dynamicProperty + ".portgroupKey";
		PORTGROUP_TYPE = dynamicProperty + ".portgroupType";
		UPLINK_PORTGROUP = dynamicProperty + ".uplinkPortgroup";
		PORTGROUP = dynamicProperty + ".portgroup";
		NETWORK_RESERVATION_SUPPORTED = dynamicProperty + ".networkReservationSupported";
		BACKING_TYPE = dynamicProperty + ".backingType";
		LOGICAL_SWITCH_UUID = dynamicProperty + ".logicalSwitchUuid";
		SEGMENT_ID = dynamicProperty + ".segmentId";
	}

}
