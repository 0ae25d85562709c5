/*
 * Builds property-path strings for a portgroup's configuration by appending member names to a
 * prefix, so with prefix "config" NAME becomes "config.name". Members with inner structure
 * (default port config, policy, vendor-specific config) get helper objects seeded with the
 * extended prefix. That is how DISTRIBUTED_VIRTUAL_PORTGROUP.CONFIG_ reaches paths like
 * "config.policy.blockOverrideAllowed".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO {

	/* constant definitions */ 
	public static final String TYPE__ = "DVPortgroupConfigInfo";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE__ ;
	/**
	 * Instance fields are set only by the constructor and vary with the prefix, unlike the static
	 * TYPE__ and NS_TYPE_.
	 */
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String NAME;
	public final String NUM_PORTS;
	public final String DISTRIBUTED_VIRTUAL_SWITCH;
	public final String DEFAULT_PORT_CONFIG;
	public final DISTRIBUTED_VIRTUAL_PORT_SETTING DEFAULT_PORT_CONFIG_;
	public final String DESCRIPTION;
	/**
	 * TYPE is the "<prefix>.type" path, a separate member from the static TYPE__ that holds the
	 * type name.
	 */
	public final String TYPE;
	public final String BACKING_TYPE;
	public final String POLICY;
	public final DISTRIBUTED_VIRTUAL_PORTGROUP_PORTGROUP_POLICY POLICY_;
	public final String PORT_NAME_FORMAT;
	public final String SCOPE;
	/**
	 * A list member gets two length paths; with prefix "config", SCOPE_LENGTH_ is
	 * "config.scope._length" and SCOPE_LENGTH_PC is "config.scope.length".
	 */
	public final String SCOPE_LENGTH_;
	public final String SCOPE_LENGTH_PC;
	public final String VENDOR_SPECIFIC_CONFIG;
	public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;
	public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;
	public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;
	public final String CONFIG_VERSION;
	public final String AUTO_EXPAND;
	public final String VM_VNIC_NETWORK_RESOURCE_POOL_KEY;
	public final String UPLINK;
	public final String TRANSPORT_ZONE_UUID;
	public final String TRANSPORT_ZONE_NAME;
	public final String LOGICAL_SWITCH_UUID;
	public final String SEGMENT_ID;
	
	
	/**
	 * Each final field must be assigned exactly once here, so a field added above without a line
	 * in this constructor will not compile.
	 */
	public DISTRIBUTED_VIRTUAL_PORTGROUP_CONFIG_INFO(String dynamicProperty){
		this.DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		this.KEY = dynamicProperty + ".key";
		this.NAME = dynamicProperty + ".name";
		this.NUM_PORTS = dynamicProperty + ".numPorts";
		this.DISTRIBUTED_VIRTUAL_SWITCH = dynamicProperty + ".distributedVirtualSwitch";
		this.DEFAULT_PORT_CONFIG = dynamicProperty + ".defaultPortConfig";
		this.DEFAULT_PORT_CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_SETTING(dynamicProperty + ".defaultPortConfig");
		this.DESCRIPTION = dynamicProperty + ".description";
		this.TYPE = dynamicProperty + ".type";
		this.BACKING_TYPE = dynamicProperty + ".backingType";
		this.POLICY = dynamicProperty + ".policy";
		this.POLICY_ = new DISTRIBUTED_VIRTUAL_PORTGROUP_PORTGROUP_POLICY(dynamicProperty + ".policy");
		this.PORT_NAME_FORMAT = dynamicProperty + ".portNameFormat";
		this.SCOPE = dynamicProperty + ".scope";
		this.SCOPE_LENGTH_ = dynamicProperty + ".scope._length";
		this.SCOPE_LENGTH_PC = dynamicProperty + ".scope.length";
		this.VENDOR_SPECIFIC_CONFIG = dynamicProperty + ".vendorSpecificConfig";
		this.VENDOR_SPECIFIC_CONFIG_LENGTH_ = dynamicProperty + ".vendorSpecificConfig._length";
		this.VENDOR_SPECIFIC_CONFIG_LENGTH_PC = dynamicProperty + ".vendorSpecificConfig.length";
		// The blob helper gets the list path itself, without a length suffix, so its paths start
		// "<prefix>.vendorSpecificConfig.".
		this.VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(dynamicProperty + ".vendorSpecificConfig");
		this.CONFIG_VERSION = dynamicProperty + ".configVersion";
		this.AUTO_EXPAND = dynamicProperty + ".autoExpand";
		this.VM_VNIC_NETWORK_RESOURCE_POOL_KEY = dynamicProperty + ".vmVnicNetworkResourcePoolKey";
		this.UPLINK = dynamicProperty + ".uplink";
		this.TRANSPORT_ZONE_UUID = dynamicProperty + ".transportZoneUuid";
		this.TRANSPORT_ZONE_NAME = dynamicProperty + ".transportZoneName";
		this.LOGICAL_SWITCH_UUID = dynamicProperty + ".logicalSwitchUuid";
		this.SEGMENT_ID = dynamicProperty + ".segmentId";	
	}

}
