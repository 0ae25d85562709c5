/*
 * Builds property-path strings for a portgroup configuration spec the same way as the config-info
 * helper: each field is the constructor prefix plus a dot and a member name. It covers the same
 * members except key, distributedVirtualSwitch and uplink, which appear only on the info side. It
 * uses the same nested helpers for the default port config, policy and vendor-specific config.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC {

	/**
	 * Assigns final fields that are declared further down; Java allows this because only definite
	 * single assignment in the constructor matters, not where the declarations sit.
	 */
	public DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_SPEC(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		CONFIG_VERSION = dynamicProperty + ".configVersion";
		NAME = dynamicProperty + ".name";
		NUM_PORTS = dynamicProperty + ".numPorts";
		PORT_NAME_FORMAT = dynamicProperty + ".portNameFormat";
		DEFAULT_PORT_CONFIG = dynamicProperty + ".defaultPortConfig";
		// With prefix "spec", this helper's paths begin "spec.defaultPortConfig.", matching the
		// string in DEFAULT_PORT_CONFIG.
		DEFAULT_PORT_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(dynamicProperty + ".defaultPortConfig");
		DESCRIPTION = dynamicProperty + ".description";
		TYPE = dynamicProperty + ".type";
		BACKING_TYPE = dynamicProperty + ".backingType";
		SCOPE = dynamicProperty + ".scope";
		// Each list member gets both "._length" and ".length" forms, for example
		// "spec.scope._length" and "spec.scope.length" for prefix "spec".
		SCOPE_LENGTH_ = dynamicProperty + ".scope._length";
		SCOPE_LENGTH_PC = dynamicProperty + ".scope.length";
		POLICY = dynamicProperty + ".policy";
		POLICY_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_PORTGROUP_POLICY(dynamicProperty + ".policy");
		VENDOR_SPECIFIC_CONFIG = dynamicProperty + ".vendorSpecificConfig";
		VENDOR_SPECIFIC_CONFIG_LENGTH_ = dynamicProperty + ".vendorSpecificConfig._length";
		VENDOR_SPECIFIC_CONFIG_LENGTH_PC = dynamicProperty + ".vendorSpecificConfig.length";
		VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(dynamicProperty + ".vendorSpecificConfig");
		AUTO_EXPAND = dynamicProperty + ".autoExpand";
		VM_VNIC_NETWORK_RESOURCE_POOL_KEY = dynamicProperty + ".vmVnicNetworkResourcePoolKey";
		TRANSPORT_ZONE_UUID = dynamicProperty + ".transportZoneUuid";
		TRANSPORT_ZONE_NAME = dynamicProperty + ".transportZoneName";
		LOGICAL_SWITCH_UUID = dynamicProperty + ".logicalSwitchUuid";
		SEGMENT_ID = dynamicProperty + ".segmentId";	
	}

	/* constant definitions */ 
	public static final String TYPE__ = "DVPortgroupConfigSpec";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE__ ;
	public final String DYNAMIC_TYPE;
	public final String CONFIG_VERSION;
	public final String NAME;
	public final String NUM_PORTS;
	public final String PORT_NAME_FORMAT;
	public final String DEFAULT_PORT_CONFIG;
	public final DISTRIBUTED_VIRTUAL_PORT_SETTING DEFAULT_PORT_CONFIG_;
	public final String DESCRIPTION;
	public final String TYPE;
	public final String BACKING_TYPE;
	public final String SCOPE;
	public final String SCOPE_LENGTH_;
	public final String SCOPE_LENGTH_PC;
	public final String POLICY;
	public final DISTRIBUTED_VIRTUAL_PORTGROUP_PORTGROUP_POLICY POLICY_;
	public final String VENDOR_SPECIFIC_CONFIG;
	public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;
	public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;
	public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;
	public final String AUTO_EXPAND;
	public final String VM_VNIC_NETWORK_RESOURCE_POOL_KEY;
	public final String TRANSPORT_ZONE_UUID;
	public final String TRANSPORT_ZONE_NAME;
	public final String LOGICAL_SWITCH_UUID;
	public final String SEGMENT_ID;

}
