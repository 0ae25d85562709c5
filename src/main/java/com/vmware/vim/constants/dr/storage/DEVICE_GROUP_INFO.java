/*
 * Builds property paths for a DrStorageDeviceGroupInfo under a prefix. It has leaf paths for
 * deviceGroupId and standaloneDeviceGroup, the datastoreInfos and devices arrays with their length
 * paths and element holders, and a single deviceGroup path with its holder. Each nested holder
 * gets the prefix plus its property suffix, so this constructor builds the whole subtree at once.
 */
package com.vmware.vim.constants.dr.storage;

public final class DEVICE_GROUP_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageDeviceGroupInfo";

	public static final String TYPE_ = "DrStorageDeviceGroupInfo";

	public final String DYNAMIC_TYPE;

	public final String DEVICE_GROUP_ID;

	public final String STANDALONE_DEVICE_GROUP;

	public final String DATASTORE_INFOS;

	public final String DATASTORE_INFOS_LENGTH_;

	public final String DATASTORE_INFOS_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.DATASTORE_INFO DATASTORE_INFOS_;

	public final String DEVICES;

	public final String DEVICES_LENGTH_;

	public final String DEVICES_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.STORAGE_DEVICE DEVICES_;

	public final String DEVICE_GROUP;

	public final com.vmware.vim.constants.dr.storage.STORAGE_DEVICE_GROUP DEVICE_GROUP_;

	public DEVICE_GROUP_INFO(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.DEVICE_GROUP_ID = path_ + ".deviceGroupId";
		this.STANDALONE_DEVICE_GROUP = path_ + ".standaloneDeviceGroup";
		this.DATASTORE_INFOS = path_ + ".datastoreInfos";
		this.DATASTORE_INFOS_LENGTH_ = path_ + ".datastoreInfos._length";
		this.DATASTORE_INFOS_LENGTH_PC = path_ + ".datastoreInfos.length";
		// DATASTORE_INFO in turn builds its extent and host holders, and each host holder builds a
		// RESOURCE_POOL_INFO holder, so one construction here creates that whole chain of objects.
		this.DATASTORE_INFOS_ = new com.vmware.vim.constants.dr.storage.DATASTORE_INFO(path_ + ".datastoreInfos");
		this.DEVICES = path_ + ".devices";
		this.DEVICES_LENGTH_ = path_ + ".devices._length";
		this.DEVICES_LENGTH_PC = path_ + ".devices.length";
		this.DEVICES_ = new com.vmware.vim.constants.dr.storage.STORAGE_DEVICE(path_ + ".devices");
		this.DEVICE_GROUP = path_ + ".deviceGroup";
		this.DEVICE_GROUP_ = new com.vmware.vim.constants.dr.storage.STORAGE_DEVICE_GROUP(path_ + ".deviceGroup");
	}
}
