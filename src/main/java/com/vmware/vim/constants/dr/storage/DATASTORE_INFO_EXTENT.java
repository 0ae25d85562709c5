/*
 * Gives leaf paths for a DrStorageDatastoreInfoExtent beneath a prefix. With the prefix
 * "d.extents" passed by DATASTORE_INFO, DEVICE_ID is "d.extents.deviceId" and PARTITION is
 * "d.extents.partition".
 */
package com.vmware.vim.constants.dr.storage;

public final class DATASTORE_INFO_EXTENT {
	public static final String NS_TYPE_ = "dr0:DrStorageDatastoreInfoExtent";

	public static final String TYPE_ = "DrStorageDatastoreInfoExtent";

	public final String DYNAMIC_TYPE;

	public final String DEVICE_ID;

	public final String DEVICE_GROUP_ID;

	public final String PARTITION;

	public DATASTORE_INFO_EXTENT(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.DEVICE_ID = path_ + ".deviceId";
		this.DEVICE_GROUP_ID = path_ + ".deviceGroupId";
		this.PARTITION = path_ + ".partition";
	}
}
