/*
 * Turns one prefix into the three property paths of a HostScsiDiskPartition: the prefix followed
 * by ".dynamicType", ".diskName" or ".partition".
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_DISK_PARTITION { 
	public static final String NS_TYPE_ = "vim25:HostScsiDiskPartition";
	public static final String TYPE_ = "HostScsiDiskPartition";

	public final String DYNAMIC_TYPE ; 	public final String DISK_NAME ; 	public final String PARTITION ; 

	public SCSI_DISK_PARTITION(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.DISK_NAME = pc + ".diskName" ; 		this.PARTITION = pc + ".partition" ; 	} 
}
