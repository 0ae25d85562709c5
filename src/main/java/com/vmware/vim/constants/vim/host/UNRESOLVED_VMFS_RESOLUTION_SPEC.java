/*
 * Builds dotted paths for HostUnresolvedVmfsResolutionSpec. UNRESOLVED_VMFS_RESOLUTION_RESULT
 * nests one of these at its spec path.
 */
package com.vmware.vim.constants.vim.host;

public final class UNRESOLVED_VMFS_RESOLUTION_SPEC {
	public static final String TYPE_ = ""
			+ "HostUnresolvedVmfsResolutionSpec";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostUnresolvedVmfsResolutionSpec";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>extentDevicePath</b> : attribute
	 */
	public final String EXTENT_DEVICE_PATH;
	/**
	 * Length paths for the extentDevicePath array, ending in "._length" and ".length".
	 */
	public final String EXTENT_DEVICE_PATH_LENGTH_;
	public final String EXTENT_DEVICE_PATH_LENGTH_PC;

	/**
	 * <b>uuidResolution</b> : attribute
	 */
	public final String UUID_RESOLUTION;
	/**
	 * When nested under a result with prefix "r", the prefix here is "r.spec", so UUID_RESOLUTION
	 * is "r.spec.uuidResolution".
	 */
	public UNRESOLVED_VMFS_RESOLUTION_SPEC (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		EXTENT_DEVICE_PATH = p + ".extentDevicePath";
		EXTENT_DEVICE_PATH_LENGTH_ = p + ".extentDevicePath._length";
		EXTENT_DEVICE_PATH_LENGTH_PC = p + ".extentDevicePath.length";
		UUID_RESOLUTION = p + ".uuidResolution";
	}
}
