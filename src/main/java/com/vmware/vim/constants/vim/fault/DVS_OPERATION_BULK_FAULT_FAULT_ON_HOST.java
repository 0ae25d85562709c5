/*
 * Names a per-host record of a bulk DVS fault and builds its paths under the given base. For
 * example, base "h" gives HOST "h.host" and FAULT "h.fault".
 */
package com.vmware.vim.constants.vim.fault;

public final class DVS_OPERATION_BULK_FAULT_FAULT_ON_HOST {
	public static final String TYPE_ = "DvsOperationBulkFaultFaultOnHost";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public DVS_OPERATION_BULK_FAULT_FAULT_ON_HOST(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.HOST = basePath + ".host";
		this.FAULT = basePath + ".fault";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String HOST; // host

	public final String FAULT; // fault
}
