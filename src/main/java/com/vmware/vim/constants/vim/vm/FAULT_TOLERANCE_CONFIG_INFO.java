/*
 * Gives the dotted paths of a FaultToleranceConfigInfo under a prefix. role and orphaned are
 * single paths, while instanceUuids and configPaths are arrays, each with a path plus "._length"
 * and ".length" variants.
 */
package com.vmware.vim.constants.vim.vm;

public final class FAULT_TOLERANCE_CONFIG_INFO {
	public static final String NS_TYPE_ = "vim25:FaultToleranceConfigInfo";
	public static final String TYPE_ = "FaultToleranceConfigInfo";

	public final String DYNAMIC_TYPE;
	public final String ROLE;
	public final String INSTANCE_UUIDS;
	public final String INSTANCE_UUIDS_LENGTH_;
	public final String INSTANCE_UUIDS_LENGTH_PC;
	/**
	 * CONFIG_PATHS is the path to the configPaths property itself; with prefix "ft" it is
	 * "ft.configPaths", not a list of paths.
	 */
	public final String CONFIG_PATHS;
	public final String CONFIG_PATHS_LENGTH_;
	public final String CONFIG_PATHS_LENGTH_PC;
	public final String ORPHANED;

	public FAULT_TOLERANCE_CONFIG_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		ROLE = prefix_ + ".role";
		INSTANCE_UUIDS = prefix_ + ".instanceUuids";
		INSTANCE_UUIDS_LENGTH_ = prefix_ + ".instanceUuids._length";
		INSTANCE_UUIDS_LENGTH_PC = prefix_ + ".instanceUuids.length";
		CONFIG_PATHS = prefix_ + ".configPaths";
		CONFIG_PATHS_LENGTH_ = prefix_ + ".configPaths._length";
		CONFIG_PATHS_LENGTH_PC = prefix_ + ".configPaths.length";
		ORPHANED = prefix_ + ".orphaned";
	}
}
