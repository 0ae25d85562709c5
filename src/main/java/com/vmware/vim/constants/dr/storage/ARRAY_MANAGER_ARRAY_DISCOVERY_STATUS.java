/*
 * Produces leaf paths for a DrStorageArrayManagerArrayDiscoveryStatus under a prefix: dynamicType,
 * fault, startTimestamp and completeTimestamp, each formed as the prefix plus a dot and the
 * property name, with no nested holders.
 */
package com.vmware.vim.constants.dr.storage;

public final class ARRAY_MANAGER_ARRAY_DISCOVERY_STATUS {
	public static final String NS_TYPE_ = "dr0:DrStorageArrayManagerArrayDiscoveryStatus";

	public static final String TYPE_ = "DrStorageArrayManagerArrayDiscoveryStatus";

	public final String DYNAMIC_TYPE;

	public final String FAULT;

	public final String START_TIMESTAMP;

	public final String COMPLETE_TIMESTAMP;

	public ARRAY_MANAGER_ARRAY_DISCOVERY_STATUS(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.FAULT = path_ + ".fault";
		this.START_TIMESTAMP = path_ + ".startTimestamp";
		this.COMPLETE_TIMESTAMP = path_ + ".completeTimestamp";
	}
}
