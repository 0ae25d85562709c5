/*
 * Names an authentication store info record and builds its two paths from the base. For example,
 * base "x" gives "x.dynamicType" and "x.enabled".
 */
package com.vmware.vim.constants.vim.host;

public final class AUTHENTICATION_STORE_INFO {
	public static final String TYPE_ = "HostAuthenticationStoreInfo";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public AUTHENTICATION_STORE_INFO(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENABLED = basePath + ".enabled";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENABLED; // enabled
}
