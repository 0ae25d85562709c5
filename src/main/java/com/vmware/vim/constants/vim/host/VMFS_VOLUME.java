/*
 * Maps a HostVmfsVolume's properties to dotted path strings rooted at the constructor's base.
 * Plain String fields hold the base plus one suffix. Fields ending in an underscore and typed with
 * another constants class hold a helper built on the same path. Through these helpers a caller can
 * chain into sub-properties of the unmap bandwidth spec, the extent list and the force-mounted
 * info.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_VOLUME { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVmfsVolume";
	
	/**
	 * This name carries two underscores because the instance field TYPE already takes the plain
	 * name, and Java forbids two fields with one name in a class.
	 */
	public static final String TYPE__ = "HostVmfsVolume";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String TYPE;
	public final String NAME;
	public final String CAPACITY;
	public final String BLOCK_SIZE_MB;
	public final String BLOCK_SIZE;
	public final String UNMAP_GRANULARITY;
	public final String UNMAP_PRIORITY;
	public final String UNMAP_BANDWIDTH_SPEC;
	public final VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC UNMAP_BANDWIDTH_SPEC_;
	public final String MAX_BLOCKS;
	public final String MAJOR_VERSION;
	public final String VERSION;
	public final String UUID;
	public final String EXTENT;
	public final String EXTENT_LENGTH_;
	public final String EXTENT_LENGTH_PC;
	public final SCSI_DISK_PARTITION EXTENT_;
	public final String VMFS_UPGRADABLE;
	public final String FORCE_MOUNTED_INFO;
	public final FORCE_MOUNTED_INFO FORCE_MOUNTED_INFO_;
	public final String SSD;
	public final String LOCAL;
	public final String SCSI_DISK_TYPE;
	
	public VMFS_VOLUME(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		TYPE = base + ".type";
		NAME = base + ".name";
		CAPACITY = base + ".capacity";
		BLOCK_SIZE_MB = base + ".blockSizeMb";
		BLOCK_SIZE = base + ".blockSize";
		UNMAP_GRANULARITY = base + ".unmapGranularity";
		UNMAP_PRIORITY = base + ".unmapPriority";
		UNMAP_BANDWIDTH_SPEC = base + ".unmapBandwidthSpec";
		UNMAP_BANDWIDTH_SPEC_ = new VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC(base + ".unmapBandwidthSpec");
		MAX_BLOCKS = base + ".maxBlocks";
		MAJOR_VERSION = base + ".majorVersion";
		VERSION = base + ".version";
		UUID = base + ".uuid";
		EXTENT = base + ".extent";
		// The extent array gets two length paths that are kept as separate strings:
		// base.extent._length and base.extent.length.
		EXTENT_LENGTH_ = base + ".extent._length";
		EXTENT_LENGTH_PC = base + ".extent.length";
		EXTENT_ = new SCSI_DISK_PARTITION(base + ".extent");
		VMFS_UPGRADABLE = base + ".vmfsUpgradable";
		FORCE_MOUNTED_INFO = base + ".forceMountedInfo";
		FORCE_MOUNTED_INFO_ = new FORCE_MOUNTED_INFO(base + ".forceMountedInfo");
		SSD = base + ".ssd";
		LOCAL = base + ".local";
		SCSI_DISK_TYPE = base + ".scsiDiskType";
	}
}
