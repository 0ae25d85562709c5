/*
 * Builds dotted property paths for device details under a caller-given prefix, with length paths
 * and a device property helper for the details list.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairDeviceDetails
 */
public final class REPLICATED_ARRAY_PAIR_DEVICE_DETAILS {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairDeviceDetails";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairDeviceDetails";
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String DETAILS;
	public final String DETAILS_LENGTH_;
	public final String DETAILS_LENGTH_PC;
	public final STORAGE_DEVICE_DEVICE_PROPERTY DETAILS_;
	public final String FAULT;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_DEVICE_DETAILS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.DETAILS = prefix + ".details";
		// With prefix "x", this gives "x.details._length". The next line gives "x.details.length",
		// and DETAILS_ receives "x.details" as its own prefix.
		this.DETAILS_LENGTH_ = this.DETAILS + "._length";
		this.DETAILS_LENGTH_PC = this.DETAILS + ".length";
		this.DETAILS_ = new STORAGE_DEVICE_DEVICE_PROPERTY(prefix + ".details");
		// FAULT is a single path with no length variants or helper.
		this.FAULT = prefix + ".fault";
	}
}
