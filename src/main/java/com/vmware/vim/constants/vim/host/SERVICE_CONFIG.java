/*
 * Maps a prefix to the three HostServiceConfig paths, ending in ".dynamicType", ".serviceId" and
 * ".startupPolicy", with no child objects.
 */
package com.vmware.vim.constants.vim.host;

public final class SERVICE_CONFIG { 
	public static final String NS_TYPE_ = "vim25:HostServiceConfig";
	public static final String TYPE_ = "HostServiceConfig";

	public final String DYNAMIC_TYPE ; 	public final String SERVICE_ID ; 	public final String STARTUP_POLICY ; 

	public SERVICE_CONFIG(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.SERVICE_ID = pc + ".serviceId" ; 		this.STARTUP_POLICY = pc + ".startupPolicy" ; 	} 
}
