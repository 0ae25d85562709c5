/*
 * Builds dotted property paths for replication parameters under a caller-given prefix. Each of its
 * five list properties gets its path, "._length" and ".length" variants, and a helper rooted at
 * the same path, so callers walk from this object to nested names without writing strings. The
 * device and deviceGroup lists share one helper type, so the same member names resolve under
 * different roots.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairReplicationParams
 */
public final class REPLICATED_ARRAY_PAIR_REPLICATION_PARAMS {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairReplicationParams";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairReplicationParams";
	public final String DYNAMIC_TYPE;
	public final String DEVICE;
	public final String DEVICE_LENGTH_;
	public final String DEVICE_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS DEVICE_;
	public final String DEVICE_GROUP;
	public final String DEVICE_GROUP_LENGTH_;
	public final String DEVICE_GROUP_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS DEVICE_GROUP_;
	public final String DEVICES_ACCESS;
	public final String DEVICES_ACCESS_LENGTH_;
	public final String DEVICES_ACCESS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_DEVICE_ACCESS DEVICES_ACCESS_;
	public final String DEVICE_GROUPS_ACCESS;
	public final String DEVICE_GROUPS_ACCESS_LENGTH_;
	public final String DEVICE_GROUPS_ACCESS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_DEVICE_GROUP_ACCESS DEVICE_GROUPS_ACCESS_;
	public final String ACCESS_GROUPS;
	public final String ACCESS_GROUPS_LENGTH_;
	public final String ACCESS_GROUPS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_ACCESS_GROUP ACCESS_GROUPS_;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_REPLICATION_PARAMS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.DEVICE = prefix + ".device";
		this.DEVICE_LENGTH_ = this.DEVICE + "._length";
		this.DEVICE_LENGTH_PC = this.DEVICE + ".length";
		this.DEVICE_ = new REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS(prefix
				+ ".device");
		this.DEVICE_GROUP = prefix + ".deviceGroup";
		this.DEVICE_GROUP_LENGTH_ = this.DEVICE_GROUP + "._length";
		this.DEVICE_GROUP_LENGTH_PC = this.DEVICE_GROUP + ".length";
		// Same helper class as DEVICE_ but a different root: with prefix "p" the two instances
		// produce paths under "p.device" and "p.deviceGroup" respectively.
		this.DEVICE_GROUP_ = new REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS(
				prefix + ".deviceGroup");
		this.DEVICES_ACCESS = prefix + ".devicesAccess";
		this.DEVICES_ACCESS_LENGTH_ = this.DEVICES_ACCESS + "._length";
		this.DEVICES_ACCESS_LENGTH_PC = this.DEVICES_ACCESS + ".length";
		this.DEVICES_ACCESS_ = new REPLICATED_ARRAY_PAIR_DEVICE_ACCESS(prefix
				+ ".devicesAccess");
		this.DEVICE_GROUPS_ACCESS = prefix + ".deviceGroupsAccess";
		// Built from DEVICE_GROUPS_ACCESS assigned just above; reordering would read the final
		// field before assignment and fail to compile.
		this.DEVICE_GROUPS_ACCESS_LENGTH_ = this.DEVICE_GROUPS_ACCESS + "._length";
		this.DEVICE_GROUPS_ACCESS_LENGTH_PC = this.DEVICE_GROUPS_ACCESS
				+ ".length";
		// This helper nests device access again, so with prefix "p"
		// DEVICE_GROUPS_ACCESS_.DEVICES_ACCESS_.KEY is "p.deviceGroupsAccess.devicesAccess.key".
		// That differs from DEVICES_ACCESS_.KEY, which is "p.devicesAccess.key".
		this.DEVICE_GROUPS_ACCESS_ = new REPLICATED_ARRAY_PAIR_DEVICE_GROUP_ACCESS(
				prefix + ".deviceGroupsAccess");
		this.ACCESS_GROUPS = prefix + ".accessGroups";
		this.ACCESS_GROUPS_LENGTH_ = this.ACCESS_GROUPS + "._length";
		this.ACCESS_GROUPS_LENGTH_PC = this.ACCESS_GROUPS + ".length";
		// Through the access group helper, ACCESS_GROUPS_.INITIATORS_.CHAP_NAME with prefix "p"
		// becomes "p.accessGroups.initiators.chapName".
		this.ACCESS_GROUPS_ = new REPLICATED_ARRAY_PAIR_ACCESS_GROUP(prefix
				+ ".accessGroups");
	}
}
