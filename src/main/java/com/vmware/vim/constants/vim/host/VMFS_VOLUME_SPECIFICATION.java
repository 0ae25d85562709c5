/*
 * Produces dotted property paths for a HostVmfsSpec from a base string. The extent and unmap
 * bandwidth spec properties each have a String path and also a nested helper built on that path.
 * Like VMFS_VOLUME, it uses SCSI_DISK_PARTITION and VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC for these
 * helpers.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_VOLUME_SPECIFICATION { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVmfsSpec";
	
	public static final String TYPE_ = "HostVmfsSpec";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String EXTENT;
	public final SCSI_DISK_PARTITION EXTENT_;
	public final String BLOCK_SIZE_MB;
	public final String MAJOR_VERSION;
	public final String VOLUME_NAME;
	public final String BLOCK_SIZE;
	public final String UNMAP_GRANULARITY;
	public final String UNMAP_PRIORITY;
	public final String UNMAP_BANDWIDTH_SPEC;
	public final VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC UNMAP_BANDWIDTH_SPEC_;
	
	public VMFS_VOLUME_SPECIFICATION(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		EXTENT = base + ".extent";
		EXTENT_ = new SCSI_DISK_PARTITION(base + ".extent");
		BLOCK_SIZE_MB = base + ".blockSizeMb";
		MAJOR_VERSION = base + ".majorVersion";
		VOLUME_NAME = base + ".volumeName";
		BLOCK_SIZE = base + ".blockSize";
		UNMAP_GRANULARITY = base + ".unmapGranularity";
		UNMAP_PRIORITY = base + ".unmapPriority";
		UNMAP_BANDWIDTH_SPEC = base + ".unmapBandwidthSpec";
		// With base "spec", the helper's paths resolve below "spec.unmapBandwidthSpec", so its
		// POLICY becomes "spec.unmapBandwidthSpec.policy".
		UNMAP_BANDWIDTH_SPEC_ = new VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC(base + ".unmapBandwidthSpec");
	}
}
