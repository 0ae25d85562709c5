/*
 * Holds the dynamicType and metaDataDatastore paths under a prefix; FAULT_TOLERANCE_CONFIG_SPEC
 * builds one of these for its metaDataPath property.
 */
package com.vmware.vim.constants.vim.vm;

public final class FAULT_TOLERANCE_META_SPEC {
	public static final String NS_TYPE_ = "vim25:FaultToleranceMetaSpec";
	public static final String TYPE_ = "FaultToleranceMetaSpec";

	public final String DYNAMIC_TYPE;
	public final String META_DATA_DATASTORE;

	public FAULT_TOLERANCE_META_SPEC(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		META_DATA_DATASTORE = prefix_ + ".metaDataDatastore";
	}
}
