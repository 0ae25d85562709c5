/*
 * Builds the property paths of a HostScsiTopologyInterface under one prefix, plus a
 * SCSI_TOPOLOGY_TARGET child for its target property.
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_TOPOLOGY_INTERFACE { 
	public static final String NS_TYPE_ = "vim25:HostScsiTopologyInterface";
	public static final String TYPE_ = "HostScsiTopologyInterface";

	/**
	 * ADAPTER here is this type's own ".adapter" path. Reached from SCSI_TOPOLOGY, the segment
	 * therefore appears twice: new SCSI_TOPOLOGY("t").ADAPTER_.ADAPTER is "t.adapter.adapter".
	 */
	public final String DYNAMIC_TYPE ; 	public final String KEY ; 	public final String ADAPTER ; 	public final String TARGET ; 		public final String TARGET_LENGTH_ ; 		public final String TARGET_LENGTH_PC ; 		public final SCSI_TOPOLOGY_TARGET TARGET_ ; 

	public SCSI_TOPOLOGY_INTERFACE(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.KEY = pc + ".key" ; 		this.ADAPTER = pc + ".adapter" ; 		this.TARGET = pc + ".target" ; 			this.TARGET_LENGTH_ = pc + ".target._length" ; 			this.TARGET_LENGTH_PC = pc + ".target.length" ; 			this.TARGET_ = new SCSI_TOPOLOGY_TARGET( pc + ".target"); 	} 
}
