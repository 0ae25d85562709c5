package com.vmware.daas.cloneprep.internalvm;

/**
 * An enum for the type of internal vms.
 */
public enum InternalVmType {
	/**
	 * Neither InternalVmSweeper nor ParentVmRecoverer in this package references these constants.
	 */
	INTERNAL_TEMPLATE,
	REPLICA,
	PARENT,
	RESYNC_SURROGATE
}
