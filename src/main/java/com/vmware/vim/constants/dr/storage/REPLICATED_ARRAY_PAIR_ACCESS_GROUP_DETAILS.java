/*
 * Builds dotted property paths for access group details under a caller-given prefix. Each of its
 * two list properties gets its own path, two length paths and a nested helper rooted at that path,
 * so deeper names come from the helpers.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPairAccessGroupDetails
 */
public final class REPLICATED_ARRAY_PAIR_ACCESS_GROUP_DETAILS {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPairAccessGroupDetails";
	public static final String TYPE_ = "DrStorageReplicatedArrayPairAccessGroupDetails";
	public final String DYNAMIC_TYPE;
	public final String ACCESS_GROUPS;
	public final String ACCESS_GROUPS_LENGTH_;
	public final String ACCESS_GROUPS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_ACCESS_GROUP ACCESS_GROUPS_;
	public final String RESOURCE_POOL_ACCESS_INFOS;
	public final String RESOURCE_POOL_ACCESS_INFOS_LENGTH_;
	public final String RESOURCE_POOL_ACCESS_INFOS_LENGTH_PC;
	public final REPLICATED_ARRAY_PAIR_RESOURCE_POOL_ACCESS_INFO RESOURCE_POOL_ACCESS_INFOS_;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public REPLICATED_ARRAY_PAIR_ACCESS_GROUP_DETAILS(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ACCESS_GROUPS = prefix + ".accessGroups";
		this.ACCESS_GROUPS_LENGTH_ = this.ACCESS_GROUPS + "._length";
		this.ACCESS_GROUPS_LENGTH_PC = this.ACCESS_GROUPS + ".length";
		// The helper nests again: with prefix "d", ACCESS_GROUPS_.INITIATORS_.PROTOCOL becomes
		// "d.accessGroups.initiators.protocol", two levels below this object.
		this.ACCESS_GROUPS_ = new REPLICATED_ARRAY_PAIR_ACCESS_GROUP(prefix
				+ ".accessGroups");
		this.RESOURCE_POOL_ACCESS_INFOS = prefix + ".resourcePoolAccessInfos";
		// Each length path is derived from the field assigned just above. These assignments must
		// stay after RESOURCE_POOL_ACCESS_INFOS, or the reads of that final field will not
		// compile.
		this.RESOURCE_POOL_ACCESS_INFOS_LENGTH_ = this.RESOURCE_POOL_ACCESS_INFOS
				+ "._length";
		this.RESOURCE_POOL_ACCESS_INFOS_LENGTH_PC = this.RESOURCE_POOL_ACCESS_INFOS
				+ ".length";
		this.RESOURCE_POOL_ACCESS_INFOS_ = new REPLICATED_ARRAY_PAIR_RESOURCE_POOL_ACCESS_INFO(
				prefix + ".resourcePoolAccessInfos");
	}
}
