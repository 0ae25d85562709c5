/*
 * Builds property paths for a DrStorageNfsDatastoreInfo under a prefix. It repeats every path that
 * DATASTORE_INFO builds, with the same suffixes, and adds the remoteHost and remotePath leaf
 * paths. Code holding either holder therefore sees matching strings for the shared properties.
 */
package com.vmware.vim.constants.dr.storage;

public final class NFS_DATASTORE_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageNfsDatastoreInfo";

	public static final String TYPE_ = "DrStorageNfsDatastoreInfo";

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

	public final String REMOTE_HOST;

	public final String REMOTE_PATH;

	public NFS_DATASTORE_INFO(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.DATASTORE = path_ + ".datastore";
		this.URL = path_ + ".url";
		this.NAME = path_ + ".name";
		this.EXTENTS = path_ + ".extents";
		this.EXTENTS_LENGTH_ = path_ + ".extents._length";
		this.EXTENTS_LENGTH_PC = path_ + ".extents.length";
		this.EXTENTS_ = new com.vmware.vim.constants.dr.storage.DATASTORE_INFO_EXTENT(path_ + ".extents");
		this.HOST_INFOS = path_ + ".hostInfos";
		this.HOST_INFOS_LENGTH_ = path_ + ".hostInfos._length";
		this.HOST_INFOS_LENGTH_PC = path_ + ".hostInfos.length";
		// HOST_INFOS_ is built from the prefix plus ".hostInfos", so with the prefix "n" its
		// ACCESS_MODE is "n.hostInfos.accessMode".
		this.HOST_INFOS_ = new com.vmware.vim.constants.dr.storage.HOST_INFO(path_ + ".hostInfos");
		this.REMOTE_HOST = path_ + ".remoteHost";
		// REMOTE_HOST and REMOTE_PATH are plain leaves with no holder; the prefix "n" gives
		// "n.remoteHost" and "n.remotePath".
		this.REMOTE_PATH = path_ + ".remotePath";
	}
}
