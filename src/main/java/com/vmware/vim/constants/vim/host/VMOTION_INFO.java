/*
 * Builds property paths for a HostVMotionInfo. The netConfig and ipConfig properties each get a
 * String path and also a nested helper built on that path. With a base of "info", IP_CONFIG_'s own
 * paths fall under "info.ipConfig".
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_INFO { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionInfo";
	
	public static final String TYPE_ = "HostVMotionInfo";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	// VMotion network configuration.
	public final String NET_CONFIG;
	public final VMOTION_SYSTEM_NET_CONFIG NET_CONFIG_;
	public final String IP_CONFIG;
	public final IP_CONFIG IP_CONFIG_;
	
	public VMOTION_INFO(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		NET_CONFIG = base + ".netConfig";
		NET_CONFIG_ = new VMOTION_SYSTEM_NET_CONFIG(base + ".netConfig");
		IP_CONFIG = base + ".ipConfig";
		IP_CONFIG_ = new IP_CONFIG(base + ".ipConfig");
	}
}
