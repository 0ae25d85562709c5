/*
 * Builds property paths for a DrStorageHostInfo under a prefix. It has leaf paths for host, path,
 * accessMode, accessible and inaccessibleReason, and a rootResourcePoolInfo path paired with a
 * RESOURCE_POOL_INFO holder for its sub-properties.
 */
package com.vmware.vim.constants.dr.storage;

public final class HOST_INFO {
	public static final String NS_TYPE_ = "dr0:DrStorageHostInfo";

	public static final String TYPE_ = "DrStorageHostInfo";

	public final String DYNAMIC_TYPE;

	public final String HOST;

	public final String PATH;

	public final String ACCESS_MODE;

	public final String ACCESSIBLE;

	public final String INACCESSIBLE_REASON;

	public final String ROOT_RESOURCE_POOL_INFO;

	public final com.vmware.vim.constants.dr.storage.RESOURCE_POOL_INFO ROOT_RESOURCE_POOL_INFO_;

	public HOST_INFO(String path_) {
		super();
		this.DYNAMIC_TYPE = path_ + ".dynamicType";
		this.HOST = path_ + ".host";
		// PATH names the property "path" inside the value and is separate from the constructor's
		// path_ prefix: the prefix "h" gives a PATH of "h.path".
		this.PATH = path_ + ".path";
		this.ACCESS_MODE = path_ + ".accessMode";
		this.ACCESSIBLE = path_ + ".accessible";
		this.INACCESSIBLE_REASON = path_ + ".inaccessibleReason";
		this.ROOT_RESOURCE_POOL_INFO = path_ + ".rootResourcePoolInfo";
		this.ROOT_RESOURCE_POOL_INFO_ = new com.vmware.vim.constants.dr.storage.RESOURCE_POOL_INFO(path_
				+ ".rootResourcePoolInfo");
	}
}
