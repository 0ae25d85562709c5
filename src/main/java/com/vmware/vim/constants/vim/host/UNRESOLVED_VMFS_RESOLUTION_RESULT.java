/*
 * Builds dotted paths for HostUnresolvedVmfsResolutionResult and nests path builders for the spec
 * and vmfs attributes. A chain such as prefix.spec.uuidResolution therefore comes from SPEC_.
 */
package com.vmware.vim.constants.vim.host;

public final class UNRESOLVED_VMFS_RESOLUTION_RESULT {
	public static final String TYPE_ = ""
			+ "HostUnresolvedVmfsResolutionResult";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostUnresolvedVmfsResolutionResult";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>spec</b> : attribute
	 */
	public final String SPEC;
	public final UNRESOLVED_VMFS_RESOLUTION_SPEC SPEC_;
	/**
	 * <b>vmfs</b> : attribute
	 */
	public final String VMFS;
	/**
	 * Built from the prefix plus ".vmfs"; FAULT below gets only a string path.
	 */
	public final VMFS_VOLUME VMFS_;
	/**
	 * <b>fault</b> : attribute
	 */
	public final String FAULT;
	public UNRESOLVED_VMFS_RESOLUTION_RESULT (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		SPEC = p + ".spec";
		SPEC_ = new UNRESOLVED_VMFS_RESOLUTION_SPEC(p + ".spec");
		VMFS = p + ".vmfs";
		VMFS_ = new VMFS_VOLUME(p + ".vmfs");
		FAULT = p + ".fault";
	}
}
