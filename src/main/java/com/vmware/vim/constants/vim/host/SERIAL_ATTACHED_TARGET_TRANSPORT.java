/*
 * Holds a single path, the prefix plus ".dynamicType", next to the static
 * HostSerialAttachedTargetTransport type names.
 */
package com.vmware.vim.constants.vim.host;

public final class SERIAL_ATTACHED_TARGET_TRANSPORT { 
	public static final String NS_TYPE_ = "vim25:HostSerialAttachedTargetTransport";
	public static final String TYPE_ = "HostSerialAttachedTargetTransport";

	public final String DYNAMIC_TYPE ; 

	public SERIAL_ATTACHED_TARGET_TRANSPORT(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 	} 
}
