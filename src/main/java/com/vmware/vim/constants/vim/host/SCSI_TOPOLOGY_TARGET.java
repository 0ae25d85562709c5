/*
 * Builds HostScsiTopologyTarget property paths under a prefix, with a SCSI_TOPOLOGY_LUN child
 * under ".lun" and a TARGET_TRANSPORT child under ".transport".
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_TOPOLOGY_TARGET { 
	public static final String NS_TYPE_ = "vim25:HostScsiTopologyTarget";
	public static final String TYPE_ = "HostScsiTopologyTarget";

	/**
	 * Only lun has the length pair. Transport has just a base path and its child object, so with
	 * the prefix "x" these paths are "x.lun._length", "x.lun.length" and "x.transport".
	 */
	public final String DYNAMIC_TYPE ; 	public final String KEY ; 	public final String TARGET ; 	public final String LUN ; 		public final String LUN_LENGTH_ ; 		public final String LUN_LENGTH_PC ; 		public final SCSI_TOPOLOGY_LUN LUN_ ; 	public final String TRANSPORT ; 		public final TARGET_TRANSPORT TRANSPORT_ ; 

	public SCSI_TOPOLOGY_TARGET(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.KEY = pc + ".key" ; 		this.TARGET = pc + ".target" ; 		this.LUN = pc + ".lun" ; 			this.LUN_LENGTH_ = pc + ".lun._length" ; 			this.LUN_LENGTH_PC = pc + ".lun.length" ; 			this.LUN_ = new SCSI_TOPOLOGY_LUN( pc + ".lun"); 		this.TRANSPORT = pc + ".transport" ; 			this.TRANSPORT_ = new TARGET_TRANSPORT( pc + ".transport"); 	} 
}
