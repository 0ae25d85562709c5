/*
 * Builds dotted property paths for an access group under a caller-given prefix and roots an
 * initiator helper at its initiators list, so initiator fields resolve one level deeper.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairAccessGroup
 */
public final class REPLICATED_ARRAY_PAIR_ACCESS_GROUP {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairAccessGroup";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairAccessGroup";
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String INITIATORS;
	public final String INITIATORS_LENGTH_;
	public final String INITIATORS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_INITIATOR INITIATORS_;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_ACCESS_GROUP(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.KEY = prefix + ".key";
		this.INITIATORS = prefix + ".initiators";
		this.INITIATORS_LENGTH_ = this.INITIATORS + "._length";
		this.INITIATORS_LENGTH_PC = this.INITIATORS + ".length";
		// Passes the same path as INITIATORS, so with prefix "g" the helper's CHAP_NAME is
		// "g.initiators.chapName" and its KEY is "g.initiators.key".
		this.INITIATORS_ = new REPLICATED_ARRAY_PAIR_INITIATOR(prefix
				+ ".initiators");
	}
}
