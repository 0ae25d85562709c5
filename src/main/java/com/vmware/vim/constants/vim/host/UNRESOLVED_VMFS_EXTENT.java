/*
 * Builds dotted paths for HostUnresolvedVmfsExtent from one prefix. It nests a SCSI_DISK_PARTITION
 * rooted at the device path, so partition paths chain from this object.
 */
package com.vmware.vim.constants.vim.host;

public final class UNRESOLVED_VMFS_EXTENT {
	public static final String TYPE_ = ""
			+ "HostUnresolvedVmfsExtent";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostUnresolvedVmfsExtent";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>device</b> : attribute
	 */
	public final String DEVICE;
	/**
	 * Constructed with the prefix plus ".device", the same string as DEVICE.
	 */
	public final SCSI_DISK_PARTITION DEVICE_;
	/**
	 * Carries no doc comment but follows the same rule: prefix "u" gives "u.devicePath", a path
	 * separate from the device one.
	 */
	public final String DEVICE_PATH;
	/**
	 * <b>vmfsUuid</b> : attribute
	 */
	public final String VMFS_UUID;
	/**
	 * <b>isHeadExtent</b> : attribute
	 */
	public final String IS_HEAD_EXTENT;
	/**
	 * <b>ordinal</b> : attribute
	 */
	public final String ORDINAL;
	/**
	 * <b>startBlock</b> : attribute
	 */
	public final String START_BLOCK;
	/**
	 * <b>endBlock</b> : attribute
	 */
	public final String END_BLOCK;
	/**
	 * <b>reason</b> : attribute
	 */
	public final String REASON;
	/**
	 * The block-range paths come out as "u.startBlock" and "u.endBlock" for prefix "u".
	 */
	public UNRESOLVED_VMFS_EXTENT (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DEVICE = p + ".device";
		DEVICE_ = new SCSI_DISK_PARTITION(p + ".device");
		DEVICE_PATH = p + ".devicePath";
		VMFS_UUID = p + ".vmfsUuid";
		IS_HEAD_EXTENT = p + ".isHeadExtent";
		ORDINAL = p + ".ordinal";
		START_BLOCK = p + ".startBlock";
		END_BLOCK = p + ".endBlock";
		REASON = p + ".reason";
	}
}
