/*
 * Builds the dotted paths of a FaultToleranceConfigSpec under a prefix. metaDataPath and
 * secondaryVmSpec each get a path string and a helper built on that same path.
 */
package com.vmware.vim.constants.vim.vm;

public final class FAULT_TOLERANCE_CONFIG_SPEC {
	public static final String NS_TYPE_ = "vim25:FaultToleranceConfigSpec";
	public static final String TYPE_ = "FaultToleranceConfigSpec";

	public final String DYNAMIC_TYPE;
	public final String META_DATA_PATH;
	public final FAULT_TOLERANCE_META_SPEC META_DATA_PATH_;
	public final String SECONDARY_VM_SPEC;
	public final FAULT_TOLERANCE_VMCONFIG_SPEC SECONDARY_VM_SPEC_;

	public FAULT_TOLERANCE_CONFIG_SPEC(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		META_DATA_PATH = prefix_ + ".metaDataPath";
		// With prefix "s", META_DATA_PATH_.META_DATA_DATASTORE is
		// "s.metaDataPath.metaDataDatastore".
		META_DATA_PATH_ = new FAULT_TOLERANCE_META_SPEC(prefix_ + ".metaDataPath");
		SECONDARY_VM_SPEC = prefix_ + ".secondaryVmSpec";
		SECONDARY_VM_SPEC_ = new FAULT_TOLERANCE_VMCONFIG_SPEC(prefix_ + ".secondaryVmSpec");
	}
}
