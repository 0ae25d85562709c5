/*
 * Names a per-object record of a DVS apply fault and builds its property paths from a base path.
 */
package com.vmware.vim.constants.vim.fault;

public final class DVS_APPLY_OPERATION_FAULT_FAULT_ON_OBJECT {
	/**
	 * The name has two underscores because the instance field TYPE already holds the ".type" path,
	 * and Java does not allow two fields with the same name.
	 */
	public static final String TYPE__ = "DvsApplyOperationFaultFaultOnObject";
	public static final String NS_TYPE_ = "vim25:" + TYPE__;

	public DVS_APPLY_OPERATION_FAULT_FAULT_ON_OBJECT(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.OBJECT_ID = basePath + ".objectId";
		this.TYPE = basePath + ".type";
		this.FAULT = basePath + ".fault";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String OBJECT_ID; // objectId

	public final String TYPE; // type

	public final String FAULT; // fault
}
