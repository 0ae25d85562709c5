/*
 * Produces three leaf paths (dynamicType, key and stretchedStorageSupport) for a
 * DrStorageArrayInfoPeerArrayInfo under a prefix. It nests no further holders, so it ends every
 * chain that passes through ARRAY_INFO.PEER_ARRAY_.
 */
package com.vmware.vim.constants.dr.storage;

public final class ARRAY_INFO_PEER_ARRAY_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageArrayInfoPeerArrayInfo";

	public static final String TYPE_ = "DrStorageArrayInfoPeerArrayInfo";

	public final String DYNAMIC_TYPE;

	public final String KEY;

	public final String STRETCHED_STORAGE_SUPPORT;

	public ARRAY_INFO_PEER_ARRAY_INFO(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.KEY = path_ + ".key";
		this.STRETCHED_STORAGE_SUPPORT = path_ + ".stretchedStorageSupport";
	}
}
