/*
 * Builds dotted paths for HostUnresolvedVmfsVolume and nests two path builders. An
 * UNRESOLVED_VMFS_EXTENT sits at the extent array path and an
 * UNRESOLVED_VMFS_VOLUME_RESOLVE_STATUS at resolveStatus, so deep paths chain through one object.
 */
package com.vmware.vim.constants.vim.host;

public final class UNRESOLVED_VMFS_VOLUME {
	public static final String TYPE_ = ""
			+ "HostUnresolvedVmfsVolume";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostUnresolvedVmfsVolume";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>extent</b> : attribute
	 */
	public final String EXTENT;
	public final String EXTENT_LENGTH_;
	public final String EXTENT_LENGTH_PC;
	/**
	 * Rooted at the array path without an index, so with prefix "v" its VMFS_UUID is
	 * "v.extent.vmfsUuid", distinct from this class's "v.vmfsUuid".
	 */
	public final UNRESOLVED_VMFS_EXTENT EXTENT_;
	/**
	 * <b>vmfsLabel</b> : attribute
	 */
	public final String VMFS_LABEL;
	/**
	 * <b>vmfsUuid</b> : attribute
	 */
	public final String VMFS_UUID;
	/**
	 * <b>totalBlocks</b> : attribute
	 */
	public final String TOTAL_BLOCKS;
	/**
	 * <b>resolveStatus</b> : attribute
	 */
	public final String RESOLVE_STATUS;
	/**
	 * With prefix "v", its RESOLVABLE path is "v.resolveStatus.resolvable".
	 */
	public final UNRESOLVED_VMFS_VOLUME_RESOLVE_STATUS RESOLVE_STATUS_;
	public UNRESOLVED_VMFS_VOLUME (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		EXTENT = p + ".extent";
		EXTENT_LENGTH_ = p + ".extent._length";
		EXTENT_LENGTH_PC = p + ".extent.length";
		EXTENT_ = new UNRESOLVED_VMFS_EXTENT(p + ".extent");
		VMFS_LABEL = p + ".vmfsLabel";
		VMFS_UUID = p + ".vmfsUuid";
		TOTAL_BLOCKS = p + ".totalBlocks";
		RESOLVE_STATUS = p + ".resolveStatus";
		RESOLVE_STATUS_ = new UNRESOLVED_VMFS_VOLUME_RESOLVE_STATUS(p + ".resolveStatus");
	}
}
