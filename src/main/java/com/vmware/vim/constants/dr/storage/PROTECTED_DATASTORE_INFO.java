/*
 * Builds dotted property paths for a protected datastore info object by appending fixed suffixes
 * to a caller-given prefix, so one instance names every property found under that prefix. The
 * static constants hold the type name with and without its namespace. Each list property gets its
 * own path plus a "._length" and a ".length" path, and tags also get a nested helper built on the
 * same path for deeper names.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageProtectedDatastoreInfo
 */
public final class PROTECTED_DATASTORE_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageProtectedDatastoreInfo";
	public static final String TYPE_ = "DrStorageProtectedDatastoreInfo";
	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String TAGS;
	public final String TAGS_LENGTH_;
	public final String TAGS_LENGTH_PC;
	public final TAG_CATEGORY_INFO TAGS_;
	public final String STORAGE_PROFILES;
	public final String STORAGE_PROFILES_LENGTH_;
	public final String STORAGE_PROFILES_LENGTH_PC;
	public final String ROOT_RESOURCE_POOLS;
	public final String ROOT_RESOURCE_POOLS_LENGTH_;
	public final String ROOT_RESOURCE_POOLS_LENGTH_PC;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public PROTECTED_DATASTORE_INFO(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.DATASTORE = prefix + ".datastore";
		this.TAGS = prefix + ".tags";
		// Reads this.TAGS, so TAGS must be assigned first; moving this line above it breaks
		// compilation under Java's definite assignment rule for final fields. With prefix "p" this
		// yields "p.tags._length", and the next line yields "p.tags.length".
		this.TAGS_LENGTH_ = this.TAGS + "._length";
		this.TAGS_LENGTH_PC = this.TAGS + ".length";
		this.TAGS_ = new TAG_CATEGORY_INFO(prefix + ".tags");
		this.STORAGE_PROFILES = prefix + ".storageProfiles";
		this.STORAGE_PROFILES_LENGTH_ = this.STORAGE_PROFILES + "._length";
		this.STORAGE_PROFILES_LENGTH_PC = this.STORAGE_PROFILES + ".length";
		this.ROOT_RESOURCE_POOLS = prefix + ".rootResourcePools";
		this.ROOT_RESOURCE_POOLS_LENGTH_ = this.ROOT_RESOURCE_POOLS + "._length";
		this.ROOT_RESOURCE_POOLS_LENGTH_PC = this.ROOT_RESOURCE_POOLS
				+ ".length";
	}
}
