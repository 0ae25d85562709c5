/*
 * Builds dotted property paths for a device discovery result under a caller-given prefix. Its two
 * lists, device and deviceGroup, each get a path, two length paths and a helper rooted at that
 * path. These mirror the device and deviceGroup entries in REPLICATED_ARRAY_PAIR, except that
 * these carry the prefix.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for
 * DrStorageReplicatedArrayPairDiscoverDevicesResult
 */
public final class REPLICATED_ARRAY_PAIR_DISCOVER_DEVICES_RESULT {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairDiscoverDevicesResult";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairDiscoverDevicesResult";
	public final String DYNAMIC_TYPE;
	public final String DEVICE;
	public final String DEVICE_LENGTH_;
	public final String DEVICE_LENGTH_PC;
	public final STORAGE_DEVICE DEVICE_;
	public final String DEVICE_GROUP;
	public final String DEVICE_GROUP_LENGTH_;
	public final String DEVICE_GROUP_LENGTH_PC;
	public final STORAGE_DEVICE_GROUP DEVICE_GROUP_;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_DISCOVER_DEVICES_RESULT(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.DEVICE = prefix + ".device";
		this.DEVICE_LENGTH_ = this.DEVICE + "._length";
		this.DEVICE_LENGTH_PC = this.DEVICE + ".length";
		// With prefix "r", DEVICE is "r.device" and DEVICE_ is built on "r.device", while the pair
		// class roots its STORAGE_DEVICE at plain "device".
		this.DEVICE_ = new STORAGE_DEVICE(prefix + ".device");
		this.DEVICE_GROUP = prefix + ".deviceGroup";
		this.DEVICE_GROUP_LENGTH_ = this.DEVICE_GROUP + "._length";
		this.DEVICE_GROUP_LENGTH_PC = this.DEVICE_GROUP + ".length";
		this.DEVICE_GROUP_ = new STORAGE_DEVICE_GROUP(prefix + ".deviceGroup");
	}
}
