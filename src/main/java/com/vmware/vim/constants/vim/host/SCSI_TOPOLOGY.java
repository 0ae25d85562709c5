/*
 * Root of a chain of path builders for HostScsiTopology. The adapter child is a
 * SCSI_TOPOLOGY_INTERFACE, whose target child is a SCSI_TOPOLOGY_TARGET, whose lun child is a
 * SCSI_TOPOLOGY_LUN. For example, new SCSI_TOPOLOGY("t").ADAPTER_.TARGET_.LUN_.SCSI_LUN is
 * "t.adapter.target.lun.scsiLun".
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_TOPOLOGY { 
	public static final String NS_TYPE_ = "vim25:HostScsiTopology";
	public static final String TYPE_ = "HostScsiTopology";

	public final String DYNAMIC_TYPE ; 	public final String ADAPTER ; 		public final String ADAPTER_LENGTH_ ; 		public final String ADAPTER_LENGTH_PC ; 		public final SCSI_TOPOLOGY_INTERFACE ADAPTER_ ; 

	public SCSI_TOPOLOGY(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.ADAPTER = pc + ".adapter" ; 			this.ADAPTER_LENGTH_ = pc + ".adapter._length" ; 			this.ADAPTER_LENGTH_PC = pc + ".adapter.length" ; 			this.ADAPTER_ = new SCSI_TOPOLOGY_INTERFACE( pc + ".adapter"); 	} 
}
