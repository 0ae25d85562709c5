/*
 * Builds property-path strings for a port value, each made by appending a dot and a member name to
 * the prefix given to the constructor, so new DISTRIBUTED_VIRTUAL_PORT("port").KEY is "port.key".
 * For the config, connectee and state members it also builds a nested helper seeded with the same
 * extended prefix, which lets callers chain into deeper paths. TYPE_ and NS_TYPE_ are static and
 * do not change with the prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORT {

	/**
	 * Every field is final, so each must be assigned here; a null prefix still concatenates,
	 * giving paths such as "null.key".
	 */
	public DISTRIBUTED_VIRTUAL_PORT(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		KEY = dynamicProperty + ".key";
		CONFIG = dynamicProperty + ".config";
		CONFIG_ = new DISTRIBUTED_VIRTUAL_PORT_CONFIG_INFO(dynamicProperty + ".config");
		DVS_UUID = dynamicProperty + ".dvsUuid";
		PORTGROUP_KEY = dynamicProperty + ".portgroupKey";
		PROXY_HOST = dynamicProperty + ".proxyHost";
		CONNECTEE = dynamicProperty + ".connectee";
		CONNECTEE_ = new PORT_CONNECTEE(dynamicProperty + ".connectee");
		CONFLICT = dynamicProperty + ".conflict";
		CONFLICT_PORT_KEY = dynamicProperty + ".conflictPortKey";
		STATE = dynamicProperty + ".state";
		STATE_ = new DISTRIBUTED_VIRTUAL_PORT_STATE(dynamicProperty + ".state");
		CONNECTION_COOKIE = dynamicProperty + ".connectionCookie";
		LAST_STATUS_CHANGE = dynamicProperty + ".lastStatusChange";
		HOST_LOCAL_PORT = dynamicProperty + ".hostLocalPort";
		EXTERNAL_ID = dynamicProperty + ".externalId";
		SEGMENT_PORT_ID = dynamicProperty + ".segmentPortId";
	}

	/* constant definitions */ 
	public static final String TYPE_ = "DistributedVirtualPort";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String CONFIG;
	/**
	 * Holds the helper for the same "<prefix>.config" path as CONFIG: CONFIG names the whole
	 * member and CONFIG_ reaches its parts.
	 */
	public final DISTRIBUTED_VIRTUAL_PORT_CONFIG_INFO CONFIG_;
	public final String DVS_UUID;
	public final String PORTGROUP_KEY;
	public final String PROXY_HOST;
	public final String CONNECTEE;
	public final PORT_CONNECTEE CONNECTEE_;
	public final String CONFLICT;
	public final String CONFLICT_PORT_KEY;
	public final String STATE;
	public final DISTRIBUTED_VIRTUAL_PORT_STATE STATE_;
	public final String CONNECTION_COOKIE;
	public final String LAST_STATUS_CHANGE;
	public final String HOST_LOCAL_PORT;
	public final String EXTERNAL_ID;	
	public final String SEGMENT_PORT_ID;
}
