/*
 * Builds property-path strings for portgroup policy flags by appending each flag name to a prefix.
 * The config-info and config-spec helpers create it with "<their prefix>.policy", so from the
 * top-level portgroup constants the block flag path is "config.policy.blockOverrideAllowed".
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_PORTGROUP_POLICY {

	/* constant definitions */ 
	public static final String TYPE_ = "DVPortgroupPolicy";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public final String DYNAMIC_TYPE;
	public final String BLOCK_OVERRIDE_ALLOWED;
	public final String SHAPING_OVERRIDE_ALLOWED;
	public final String VENDOR_CONFIG_OVERRIDE_ALLOWED;
	public final String LIVE_PORT_MOVING_ALLOWED;
	public final String PORT_CONFIG_RESET_AT_DISCONNECT;
	public final String NETWORK_RESOURCE_POOL_OVERRIDE_ALLOWED;
	public final String TRAFFIC_FILTER_OVERRIDE_ALLOWED;
	
	/**
	 * Each field gets one suffix with no nesting or length forms; prefix "p" gives
	 * "p.livePortMovingAllowed" for LIVE_PORT_MOVING_ALLOWED.
	 */
	public DISTRIBUTED_VIRTUAL_PORTGROUP_PORTGROUP_POLICY(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		BLOCK_OVERRIDE_ALLOWED = dynamicProperty + ".blockOverrideAllowed";
		SHAPING_OVERRIDE_ALLOWED = dynamicProperty + ".shapingOverrideAllowed";
		VENDOR_CONFIG_OVERRIDE_ALLOWED = dynamicProperty + ".vendorConfigOverrideAllowed";
		LIVE_PORT_MOVING_ALLOWED = dynamicProperty + ".livePortMovingAllowed";
		PORT_CONFIG_RESET_AT_DISCONNECT = dynamicProperty + ".portConfigResetAtDisconnect";
		NETWORK_RESOURCE_POOL_OVERRIDE_ALLOWED = dynamicProperty + ".networkResourcePoolOverrideAllowed";
		TRAFFIC_FILTER_OVERRIDE_ALLOWED = dynamicProperty + ".trafficFilterOverrideAllowed";
	}
}
