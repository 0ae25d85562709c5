/*
 * Maps a prefix to the ScsiLunDescriptor paths ending in ".dynamicType", ".quality" and ".id".
 * SCSI_LUN and SCSI_DISK create it with their ".descriptor" path as its prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_LUN_DESCRIPTOR { 
	public static final String NS_TYPE_ = "vim25:ScsiLunDescriptor";
	public static final String TYPE_ = "ScsiLunDescriptor";

	public final String DYNAMIC_TYPE ; 	public final String QUALITY ; 	public final String ID ; 

	public SCSI_LUN_DESCRIPTOR(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.QUALITY = pc + ".quality" ; 		this.ID = pc + ".id" ; 	} 
}
