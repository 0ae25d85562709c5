/*
 * Only names the HostVMotionManager type; unlike its siblings here, it defines no property paths
 * and no constructor.
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_MANAGER { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionManager";
	
	public static final String TYPE_ = "HostVMotionManager";
}
