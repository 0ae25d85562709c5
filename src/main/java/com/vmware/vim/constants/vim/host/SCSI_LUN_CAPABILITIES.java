/*
 * Maps one prefix to the two property paths of a ScsiLunCapabilities value by appending
 * ".dynamicType" and ".updateDisplayNameSupported". SCSI_LUN and SCSI_DISK build it under their
 * ".capabilities" path.
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_LUN_CAPABILITIES { 
	public static final String NS_TYPE_ = "vim25:ScsiLunCapabilities";
	public static final String TYPE_ = "ScsiLunCapabilities";

	public final String DYNAMIC_TYPE ; 	public final String UPDATE_DISPLAY_NAME_SUPPORTED ; 

	public SCSI_LUN_CAPABILITIES(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.UPDATE_DISPLAY_NAME_SUPPORTED = pc + ".updateDisplayNameSupported" ; 	} 
}
