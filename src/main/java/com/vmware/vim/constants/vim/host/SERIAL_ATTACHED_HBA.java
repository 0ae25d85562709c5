/*
 * Maps one prefix to the ten flat property paths of a HostSerialAttachedHba, each the prefix plus
 * a single segment. It has no child objects and no length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class SERIAL_ATTACHED_HBA { 
	public static final String NS_TYPE_ = "vim25:HostSerialAttachedHba";
	public static final String TYPE_ = "HostSerialAttachedHba";

	public final String DYNAMIC_TYPE ; 	public final String KEY ; 	public final String DEVICE ; 	public final String BUS ; 	public final String STATUS ; 	public final String MODEL ; 	public final String DRIVER ; 	public final String PCI ; 	public final String STORAGE_PROTOCOL ; 	public final String NODE_WORLD_WIDE_NAME ; 

	/**
	 * With the prefix "hba", NODE_WORLD_WIDE_NAME is "hba.nodeWorldWideName" and STORAGE_PROTOCOL
	 * is "hba.storageProtocol".
	 */
	public SERIAL_ATTACHED_HBA(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.KEY = pc + ".key" ; 		this.DEVICE = pc + ".device" ; 		this.BUS = pc + ".bus" ; 		this.STATUS = pc + ".status" ; 		this.MODEL = pc + ".model" ; 		this.DRIVER = pc + ".driver" ; 		this.PCI = pc + ".pci" ; 		this.STORAGE_PROTOCOL = pc + ".storageProtocol" ; 		this.NODE_WORLD_WIDE_NAME = pc + ".nodeWorldWideName" ; 	} 
}
