package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairInitiator
 */
public final class REPLICATED_ARRAY_PAIR_INITIATOR {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairInitiator";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairInitiator";
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String PROTOCOL;
	public final String CHAP_NAME;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_INITIATOR(String prefix) {
		// Leaf class with no length names and no helpers. Under REPLICATED_ARRAY_PAIR_ACCESS_GROUP
		// with prefix "ag", KEY reads "ag.initiators.key".
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.PROTOCOL = prefix + ".protocol";
		this.CHAP_NAME = prefix + ".chapName";
	}
}
