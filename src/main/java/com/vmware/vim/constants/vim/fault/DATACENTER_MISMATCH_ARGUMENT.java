/*
 * Names a datacenter-mismatch record and builds its paths from the base given to the constructor.
 * With base "d", INPUT_DATACENTER is "d.inputDatacenter". Every field is final and set once.
 */
package com.vmware.vim.constants.vim.fault;

public final class DATACENTER_MISMATCH_ARGUMENT {
	public static final String TYPE_ = "DatacenterMismatchArgument";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public DATACENTER_MISMATCH_ARGUMENT(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENTITY = basePath + ".entity";
		this.INPUT_DATACENTER = basePath + ".inputDatacenter";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENTITY; // entity

	public final String INPUT_DATACENTER; // inputDatacenter
}
