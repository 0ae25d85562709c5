/*
 * Builds dotted paths for HostUnresolvedVmfsResignatureSpec. Apart from dynamicType, its one
 * attribute, extentDevicePath, is an array with a base path and two length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class UNRESOLVED_VMFS_RESIGNATURE_SPEC {
	public static final String TYPE_ = ""
			+ "HostUnresolvedVmfsResignatureSpec";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostUnresolvedVmfsResignatureSpec";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>extentDevicePath</b> : attribute
	 */
	public final String EXTENT_DEVICE_PATH;
	/**
	 * Prefix "r" gives "r.extentDevicePath._length" and "r.extentDevicePath.length".
	 */
	public final String EXTENT_DEVICE_PATH_LENGTH_;
	public final String EXTENT_DEVICE_PATH_LENGTH_PC;

	/**
	 * A null prefix is rendered as "null" at the start of every path.
	 */
	public UNRESOLVED_VMFS_RESIGNATURE_SPEC (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		EXTENT_DEVICE_PATH = p + ".extentDevicePath";
		EXTENT_DEVICE_PATH_LENGTH_ = p + ".extentDevicePath._length";
		EXTENT_DEVICE_PATH_LENGTH_PC = p + ".extentDevicePath.length";
	}
}
