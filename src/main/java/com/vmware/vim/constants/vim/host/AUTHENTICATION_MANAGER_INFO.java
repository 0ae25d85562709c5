/*
 * Names the authentication manager info record and builds its paths from a base path.
 */
package com.vmware.vim.constants.vim.host;

public final class AUTHENTICATION_MANAGER_INFO {
	public static final String TYPE_ = "HostAuthenticationManagerInfo";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public AUTHENTICATION_MANAGER_INFO(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.AUTH_CONFIG = basePath + ".authConfig";
		this.AUTH_CONFIG_LENGTH_ = basePath + ".authConfig._length";
		this.AUTH_CONFIG_LENGTH_PC = basePath + ".authConfig.length";
		// The nested store-info object shares the authConfig path, so it is built from basePath +
		// ".authConfig" rather than basePath. Base "info" gives AUTH_CONFIG_.DYNAMIC_TYPE
		// "info.authConfig.dynamicType".
		this.AUTH_CONFIG_ = new com.vmware.vim.constants.vim.host.AUTHENTICATION_STORE_INFO(basePath + ".authConfig");
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String AUTH_CONFIG; // authConfig

	public final String AUTH_CONFIG_LENGTH_; // authConfig._length

	public final String AUTH_CONFIG_LENGTH_PC; // authConfig.length

	public final AUTHENTICATION_STORE_INFO AUTH_CONFIG_;
}
