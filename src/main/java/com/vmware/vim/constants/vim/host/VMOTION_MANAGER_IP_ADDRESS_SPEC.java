/*
 * Holds property paths for a HostVMotionManagerIpAddressSpec. A base of "ip" gives SRC_IP
 * "ip.srcIp" and DST_IP "ip.dstIp".
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_MANAGER_IP_ADDRESS_SPEC { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionManagerIpAddressSpec";
	
	public static final String TYPE_ = "HostVMotionManagerIpAddressSpec";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String SRC_IP;
	public final String DST_IP;
	
	public VMOTION_MANAGER_IP_ADDRESS_SPEC(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		SRC_IP = base + ".srcIp";
		DST_IP = base + ".dstIp";
	}
}
