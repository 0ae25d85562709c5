/*
 * Builds dotted property-path strings for a VmfsDatastoreSingleExtentOption from a base string the
 * caller passes in. Each String field is the base plus one fixed suffix. The layout and vmfsExtent
 * properties also get helper objects built on that same path, so a caller can chain into their
 * deeper properties.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_OPTION_SINGLE_EXTENT_INFO { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:VmfsDatastoreSingleExtentOption";
	
	public static final String TYPE_ = "VmfsDatastoreSingleExtentOption";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	
	public final String LAYOUT;
	public final DISK_PARTITION_INFO_LAYOUT LAYOUT_;
	public final String PARTITION_FORMAT_CHANGE;
	public final String VMFS_EXTENT;
	public final DISK_PARTITION_INFO_BLOCK_RANGE VMFS_EXTENT_;

	public VMFS_DATASTORE_OPTION_SINGLE_EXTENT_INFO(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		LAYOUT = base + ".layout";
		LAYOUT_ = new DISK_PARTITION_INFO_LAYOUT(base + ".layout");
		PARTITION_FORMAT_CHANGE = base + ".partitionFormatChange";
		VMFS_EXTENT = base + ".vmfsExtent";
		VMFS_EXTENT_ = new DISK_PARTITION_INFO_BLOCK_RANGE(base + ".vmfsExtent");
	}
}
