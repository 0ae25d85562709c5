/*
 * Holds property paths for a HostVMotionConfig, formed by appending ".dynamicType",
 * ".vmotionNicKey" and ".enabled" to the constructor's base.
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_CONFIG { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionConfig";
	
	public static final String TYPE_ = "HostVMotionConfig";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String VMOTION_NIC_KEY;
	public final String ENABLED;
	
	public VMOTION_CONFIG(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		VMOTION_NIC_KEY = base + ".vmotionNicKey";
		ENABLED = base + ".enabled";
	}
}
