/*
 * Leaf of the topology path chain. It maps a prefix to its ".dynamicType", ".key", ".lun" and
 * ".scsiLun" paths and builds no child objects.
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_TOPOLOGY_LUN { 
	public static final String NS_TYPE_ = "vim25:HostScsiTopologyLun";
	public static final String TYPE_ = "HostScsiTopologyLun";

	public final String DYNAMIC_TYPE ; 	public final String KEY ; 	public final String LUN ; 	public final String SCSI_LUN ; 

	public SCSI_TOPOLOGY_LUN(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.KEY = pc + ".key" ; 		this.LUN = pc + ".lun" ; 		this.SCSI_LUN = pc + ".scsiLun" ; 	} 
}
