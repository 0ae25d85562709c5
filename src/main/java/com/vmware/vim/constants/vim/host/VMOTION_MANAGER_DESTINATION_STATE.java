/*
 * Builds property paths for a HostVMotionManagerDestinationState: dynamicType, dstId and dstTask
 * under the constructor's base.
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_MANAGER_DESTINATION_STATE { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionManagerDestinationState";
	
	public static final String TYPE_ = "HostVMotionManagerDestinationState";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String DST_ID;
	
	public VMOTION_MANAGER_DESTINATION_STATE(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		DST_ID = base + ".dstId";
		DST_TASK = base + ".dstTask";
	}
	/**
	 * This field is declared after the constructor, yet the constructor still assigns it, which
	 * Java allows for a final field.
	 */
	public final String DST_TASK;
}
