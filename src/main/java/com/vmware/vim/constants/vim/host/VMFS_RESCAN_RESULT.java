/*
 * Derives property paths for a HostVmfsRescanResult from a base string. With base "r", HOST
 * becomes "r.host" and FAULT becomes "r.fault".
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_RESCAN_RESULT { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVmfsRescanResult";
	
	public static final String TYPE_ = "HostVmfsRescanResult";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String HOST;
	public final String FAULT;
	
	public VMFS_RESCAN_RESULT(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		HOST = base + ".host";
		FAULT = base + ".fault";
	}
}
