/*
 * Names a per-import record of a bulk import fault and builds its four property paths from the
 * base path given to the constructor. With base "i", KEY becomes "i.key" and ENTITY_TYPE becomes
 * "i.entityType".
 */
package com.vmware.vim.constants.vim.fault;

public final class IMPORT_OPERATION_BULK_FAULT_FAULT_ON_IMPORT {
	public static final String TYPE_ = "ImportOperationBulkFaultFaultOnImport";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public IMPORT_OPERATION_BULK_FAULT_FAULT_ON_IMPORT(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENTITY_TYPE = basePath + ".entityType";
		this.KEY = basePath + ".key";
		this.FAULT = basePath + ".fault";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENTITY_TYPE; // entityType

	public final String KEY; // key

	public final String FAULT; // fault
}
