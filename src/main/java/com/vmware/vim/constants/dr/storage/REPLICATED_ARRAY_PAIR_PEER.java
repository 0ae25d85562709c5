package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairPeer
 */
public final class REPLICATED_ARRAY_PAIR_PEER {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairPeer";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairPeer";
	public final String DYNAMIC_TYPE;
	public final String SITE;
	public final String ARRAY_PAIR;
	public final String ARRAY_ID;
	public final String NAME;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_PEER(String prefix) {
		// REPLICATED_ARRAY_PAIR passes prefix "peer", so these read "peer.site", "peer.arrayPair",
		// "peer.arrayId" and "peer.name". None gets length names.
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.SITE = prefix + ".site";
		this.ARRAY_PAIR = prefix + ".arrayPair";
		this.ARRAY_ID = prefix + ".arrayId";
		this.NAME = prefix + ".name";
	}
}
