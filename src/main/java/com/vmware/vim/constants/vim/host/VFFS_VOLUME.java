/*
 * Builds dotted paths for HostVffsVolume from one prefix, with the static type name in TYPE__ and
 * the type attribute's path in TYPE. The extent array gets a base path, two length paths and a
 * nested SCSI_DISK_PARTITION rooted at that path.
 */
package com.vmware.vim.constants.vim.host;

public final class VFFS_VOLUME {
	public static final String TYPE__ = ""
			+ "HostVffsVolume";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostVffsVolume";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>type</b> : attribute
	 */
	public final String TYPE;
	/**
	 * <b>name</b> : attribute
	 */
	public final String NAME;
	/**
	 * <b>capacity</b> : attribute
	 */
	public final String CAPACITY;
	/**
	 * <b>majorVersion</b> : attribute
	 */
	public final String MAJOR_VERSION;
	/**
	 * <b>version</b> : attribute
	 */
	public final String VERSION;
	/**
	 * <b>uuid</b> : attribute
	 */
	public final String UUID;
	/**
	 * <b>extent</b> : attribute
	 */
	public final String EXTENT;
	/**
	 * Prefix "f" gives "f.extent._length" and "f.extent.length".
	 */
	public final String EXTENT_LENGTH_;
	public final String EXTENT_LENGTH_PC;
	/**
	 * Shares the ".extent" base with EXTENT, with no element index.
	 */
	public final SCSI_DISK_PARTITION EXTENT_;
	public VFFS_VOLUME (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		TYPE = p + ".type";
		NAME = p + ".name";
		CAPACITY = p + ".capacity";
		MAJOR_VERSION = p + ".majorVersion";
		VERSION = p + ".version";
		UUID = p + ".uuid";
		EXTENT = p + ".extent";
		EXTENT_LENGTH_ = p + ".extent._length";
		EXTENT_LENGTH_PC = p + ".extent.length";
		EXTENT_ = new SCSI_DISK_PARTITION(p + ".extent");
	}
}
