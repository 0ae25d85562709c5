/*
 * Holds property-path strings for a VmfsDatastoreSpec, each made by appending a suffix to the
 * constructor's base; for base "spec", DISK_UUID is "spec.diskUuid".
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_SPEC { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:VmfsDatastoreSpec";
	
	public static final String TYPE_ = "VmfsDatastoreSpec";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String DISK_UUID;
	
	public VMFS_DATASTORE_SPEC(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		DISK_UUID = base + ".diskUuid";
	}
}
