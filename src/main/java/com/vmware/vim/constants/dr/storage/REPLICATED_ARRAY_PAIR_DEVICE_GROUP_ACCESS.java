/*
 * Builds dotted property paths for a device group's access under a caller-given prefix. It roots a
 * device access helper at its devicesAccess list, and that helper adds paths one level below the
 * list.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairDeviceGroupAccess
 */
public final class REPLICATED_ARRAY_PAIR_DEVICE_GROUP_ACCESS {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairDeviceGroupAccess";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairDeviceGroupAccess";
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String DEVICES_ACCESS;
	public final String DEVICES_ACCESS_LENGTH_;
	public final String DEVICES_ACCESS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_DEVICE_ACCESS DEVICES_ACCESS_;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_DEVICE_GROUP_ACCESS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.DEVICES_ACCESS = prefix + ".devicesAccess";
		this.DEVICES_ACCESS_LENGTH_ = this.DEVICES_ACCESS + "._length";
		this.DEVICES_ACCESS_LENGTH_PC = this.DEVICES_ACCESS + ".length";
		// The helper builds on the same path, so with prefix "a" its ACCESS_GROUPS_LENGTH_ is
		// "a.devicesAccess.accessGroups._length" and its KEY is "a.devicesAccess.key".
		this.DEVICES_ACCESS_ = new REPLICATED_ARRAY_PAIR_DEVICE_ACCESS(prefix
				+ ".devicesAccess");
	}
}
