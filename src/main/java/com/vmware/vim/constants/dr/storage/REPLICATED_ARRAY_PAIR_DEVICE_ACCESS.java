package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairDeviceAccess
 */
public final class REPLICATED_ARRAY_PAIR_DEVICE_ACCESS {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairDeviceAccess";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairDeviceAccess";
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String ACCESS_GROUPS;
	public final String ACCESS_GROUPS_LENGTH_;
	public final String ACCESS_GROUPS_LENGTH_PC;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_DEVICE_ACCESS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		// ACCESS_GROUPS has only its path and two length names. No helper object exists for its
		// elements here, unlike in REPLICATED_ARRAY_PAIR_ACCESS_GROUP_DETAILS.
		this.ACCESS_GROUPS = prefix + ".accessGroups";
		this.ACCESS_GROUPS_LENGTH_ = this.ACCESS_GROUPS + "._length";
		this.ACCESS_GROUPS_LENGTH_PC = this.ACCESS_GROUPS + ".length";
	}
}
