/*
 * Builds dotted paths for HostUnresolvedVmfsVolumeResolveStatus. UNRESOLVED_VMFS_VOLUME nests one
 * of these at its resolveStatus path.
 */
package com.vmware.vim.constants.vim.host;

public final class UNRESOLVED_VMFS_VOLUME_RESOLVE_STATUS {
	public static final String TYPE_ = ""
			+ "HostUnresolvedVmfsVolumeResolveStatus";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostUnresolvedVmfsVolumeResolveStatus";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>resolvable</b> : attribute
	 */
	public final String RESOLVABLE;
	/**
	 * <b>incompleteExtents</b> : attribute
	 */
	public final String INCOMPLETE_EXTENTS;
	/**
	 * <b>multipleCopies</b> : attribute
	 */
	public final String MULTIPLE_COPIES;
	/**
	 * Each path is the prefix plus a fixed suffix. Under a volume with prefix "v",
	 * INCOMPLETE_EXTENTS is "v.resolveStatus.incompleteExtents" and MULTIPLE_COPIES is
	 * "v.resolveStatus.multipleCopies".
	 */
	public UNRESOLVED_VMFS_VOLUME_RESOLVE_STATUS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		RESOLVABLE = p + ".resolvable";
		INCOMPLETE_EXTENTS = p + ".incompleteExtents";
		MULTIPLE_COPIES = p + ".multipleCopies";
	}
}
