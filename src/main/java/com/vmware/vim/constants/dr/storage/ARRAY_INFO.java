/*
 * Builds property paths for a DrStorageArrayInfo under a prefix. It has leaf paths for key and
 * name, and model and replicationSoftware paths each paired with a holder from this package. The
 * peerArray array comes with its two length paths and an ARRAY_INFO_PEER_ARRAY_INFO holder for the
 * properties of each element.
 */
package com.vmware.vim.constants.dr.storage;

public final class ARRAY_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageArrayInfo";

	public static final String TYPE_ = "DrStorageArrayInfo";

	public final String DYNAMIC_TYPE;

	public final String KEY;

	public final String NAME;

	public final String MODEL;

	public final com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_ARRAY_MODEL MODEL_;

	public final String REPLICATION_SOFTWARE;

	public final com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_REPLICATION_SOFTWARE REPLICATION_SOFTWARE_;

	public final String PEER_ARRAY;

	public final String PEER_ARRAY_LENGTH_;

	public final String PEER_ARRAY_LENGTH_PC;

	public final com.vmware.vim.constants.dr.storage.ARRAY_INFO_PEER_ARRAY_INFO PEER_ARRAY_;

	public ARRAY_INFO(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.KEY = path_ + ".key";
		this.NAME = path_ + ".name";
		this.MODEL = path_ + ".model";
		// MODEL and MODEL_ share the suffix ".model"; the holder extends it further with its own
		// property names.
		this.MODEL_ = new com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_ARRAY_MODEL(path_ + ".model");
		this.REPLICATION_SOFTWARE = path_ + ".replicationSoftware";
		this.REPLICATION_SOFTWARE_ = new com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_REPLICATION_SOFTWARE(path_
				+ ".replicationSoftware");
		this.PEER_ARRAY = path_ + ".peerArray";
		this.PEER_ARRAY_LENGTH_ = path_ + ".peerArray._length";
		this.PEER_ARRAY_LENGTH_PC = path_ + ".peerArray.length";
		// When reached from ARRAY_MANAGER, PEER_ARRAY_.STRETCHED_STORAGE_SUPPORT is
		// "arrayInfo.peerArray.stretchedStorageSupport".
		this.PEER_ARRAY_ = new com.vmware.vim.constants.dr.storage.ARRAY_INFO_PEER_ARRAY_INFO(path_ + ".peerArray");
	}
}
