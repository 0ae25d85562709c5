/*
 * Builds dotted property paths for a device discovery status under a caller-given prefix. It
 * creates no nested helpers, so every path is one property name below the prefix, at most followed
 * by a length suffix.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairDeviceDiscoveryStatus
 */
public final class REPLICATED_ARRAY_PAIR_DEVICE_DISCOVERY_STATUS {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairDeviceDiscoveryStatus";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairDeviceDiscoveryStatus";
	public final String DYNAMIC_TYPE;
	public final String FAULT;
	public final String PEER_MATCHING_FAULT;
	public final String PEER_MATCHING_FAULT_LENGTH_;
	public final String PEER_MATCHING_FAULT_LENGTH_PC;
	public final String START_TIMESTAMP;
	public final String COMPLETE_TIMESTAMP;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_DEVICE_DISCOVERY_STATUS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.FAULT = prefix + ".fault";
		this.PEER_MATCHING_FAULT = prefix + ".peerMatchingFault";
		// Only peerMatchingFault is a list here; with prefix "st" its length paths are
		// "st.peerMatchingFault._length" and "st.peerMatchingFault.length".
		this.PEER_MATCHING_FAULT_LENGTH_ = this.PEER_MATCHING_FAULT + "._length";
		this.PEER_MATCHING_FAULT_LENGTH_PC = this.PEER_MATCHING_FAULT
				+ ".length";
		// The two timestamps are plain single-property paths.
		this.START_TIMESTAMP = prefix + ".startTimestamp";
		this.COMPLETE_TIMESTAMP = prefix + ".completeTimestamp";
	}
}
