/*
 * Exposes the static path constants for a DrStorageDeviceGroupManager: the root property
 * deviceGroups, its two length paths, and a collection holder built once, when the class is
 * initialized, from that root name.
 */
package com.vmware.vim.constants.dr.storage;

public final class DEVICE_GROUP_MANAGER {
	public static final String NS_TYPE_ = "dr0:DrStorageDeviceGroupManager";

	public static final String TYPE_ = "DrStorageDeviceGroupManager";

	public static final String DEVICE_GROUPS = "deviceGroups";

	public static final String DEVICE_GROUPS_LENGTH_ = "deviceGroups._length";

	public static final String DEVICE_GROUPS_LENGTH_PC = "deviceGroups.length";

	public static final com.vmware.vim.constants.dr.storage.DEVICE_GROUP_INFO_COLLECTION DEVICE_GROUPS_ = new com.vmware.vim.constants.dr.storage.DEVICE_GROUP_INFO_COLLECTION(
			DEVICE_GROUPS);
}
