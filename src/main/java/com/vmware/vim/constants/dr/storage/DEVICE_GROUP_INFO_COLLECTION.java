/*
 * Builds property paths for a DrStorageDeviceGroupInfoCollection under a prefix. It has an
 * arrayPair leaf path and the deviceGroupInfos array with its length paths and a DEVICE_GROUP_INFO
 * holder; DEVICE_GROUP_MANAGER roots it at "deviceGroups".
 */
package com.vmware.vim.constants.dr.storage;

public final class DEVICE_GROUP_INFO_COLLECTION {
	public static final String NS_TYPE_ = "dr0:DrStorageDeviceGroupInfoCollection";

	public static final String TYPE_ = "DrStorageDeviceGroupInfoCollection";

	public final String DYNAMIC_TYPE;

	public final String ARRAY_PAIR;

	public final String DEVICE_GROUP_INFOS;

	public final String DEVICE_GROUP_INFOS_LENGTH_;

	public final String DEVICE_GROUP_INFOS_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.DEVICE_GROUP_INFO DEVICE_GROUP_INFOS_;

	public DEVICE_GROUP_INFO_COLLECTION(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.ARRAY_PAIR = path_ + ".arrayPair";
		this.DEVICE_GROUP_INFOS = path_ + ".deviceGroupInfos";
		this.DEVICE_GROUP_INFOS_LENGTH_ = path_ + ".deviceGroupInfos._length";
		this.DEVICE_GROUP_INFOS_LENGTH_PC = path_ + ".deviceGroupInfos.length";
		// Thus DEVICE_GROUP_MANAGER.DEVICE_GROUPS_.DEVICE_GROUP_INFOS_.DEVICE_GROUP_ID is
		// "deviceGroups.deviceGroupInfos.deviceGroupId".
		this.DEVICE_GROUP_INFOS_ = new com.vmware.vim.constants.dr.storage.DEVICE_GROUP_INFO(path_
				+ ".deviceGroupInfos");
	}
}
