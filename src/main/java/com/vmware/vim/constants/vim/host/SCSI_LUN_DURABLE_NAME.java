/*
 * Maps a prefix to the property paths of a ScsiLunDurableName value. SCSI_LUN and SCSI_DISK each
 * build two instances, one under ".durableName" and one under ".alternateName".
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_LUN_DURABLE_NAME { 
	public static final String NS_TYPE_ = "vim25:ScsiLunDurableName";
	public static final String TYPE_ = "ScsiLunDurableName";

	/**
	 * Only data gets the three-string pattern: with the prefix "n" its paths are "n.data",
	 * "n.data._length" and "n.data.length".
	 */
	public final String DYNAMIC_TYPE ; 	public final String NAMESPACE ; 	public final String NAMESPACE_ID ; 		public final String DATA ; 		public final String DATA_LENGTH_ ; 		public final String DATA_LENGTH_PC ; 

	public SCSI_LUN_DURABLE_NAME(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.NAMESPACE = pc + ".namespace" ; 		this.NAMESPACE_ID = pc + ".namespaceId" ; 			this.DATA = pc + ".data" ; 			this.DATA_LENGTH_ = pc + ".data._length" ; 			this.DATA_LENGTH_PC = pc + ".data.length" ; 	} 
}
