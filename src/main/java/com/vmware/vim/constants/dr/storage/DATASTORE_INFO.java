/*
 * Builds property paths for a DrStorageDatastoreInfo under a prefix. It has leaf paths for
 * datastore, url and name, and two arrays, extents and hostInfos. Each array has two length paths
 * and a holder that continues the chain into the properties of each element.
 */
package com.vmware.vim.constants.dr.storage;

public final class DATASTORE_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageDatastoreInfo";

	public static final String TYPE_ = "DrStorageDatastoreInfo";

	public final String DYNAMIC_TYPE;

	public final String DATASTORE;

	public final String URL;

	public final String NAME;

	public final String EXTENTS;

	public final String EXTENTS_LENGTH_;

	public final String EXTENTS_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.DATASTORE_INFO_EXTENT EXTENTS_;

	public final String HOST_INFOS;

	public final String HOST_INFOS_LENGTH_;

	public final String HOST_INFOS_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.HOST_INFO HOST_INFOS_;

	public DATASTORE_INFO(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.DATASTORE = path_ + ".datastore";
		this.URL = path_ + ".url";
		this.NAME = path_ + ".name";
		this.EXTENTS = path_ + ".extents";
		this.EXTENTS_LENGTH_ = path_ + ".extents._length";
		this.EXTENTS_LENGTH_PC = path_ + ".extents.length";
		// NFS_DATASTORE_INFO builds the same extents and hostInfos paths with the same suffixes,
		// so keep both classes in step if these shared properties change.
		this.EXTENTS_ = new com.vmware.vim.constants.dr.storage.DATASTORE_INFO_EXTENT(path_ + ".extents");
		this.HOST_INFOS = path_ + ".hostInfos";
		this.HOST_INFOS_LENGTH_ = path_ + ".hostInfos._length";
		this.HOST_INFOS_LENGTH_PC = path_ + ".hostInfos.length";
		// The chains reach deep: under DEVICE_GROUP_INFO with the prefix "g",
		// DATASTORE_INFOS_.HOST_INFOS_.ROOT_RESOURCE_POOL_INFO gives
		// "g.datastoreInfos.hostInfos.rootResourcePoolInfo".
		this.HOST_INFOS_ = new com.vmware.vim.constants.dr.storage.HOST_INFO(path_ + ".hostInfos");
	}
}
