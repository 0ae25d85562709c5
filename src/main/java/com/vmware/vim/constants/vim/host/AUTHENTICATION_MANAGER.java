/*
 * Holds the root paths for an authentication manager object as static constants for its
 * properties.
 */
package com.vmware.vim.constants.vim.host;

public final class AUTHENTICATION_MANAGER {
	public static final String TYPE_ = "HostAuthenticationManager";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	// Properties

	public static final String SUPPORTED_STORE = "supportedStore";

	public static final String SUPPORTED_STORE_LENGTH_ = "supportedStore._length";

	public static final String SUPPORTED_STORE_LENGTH_PC = "supportedStore.length";

	public static final String INFO = "info";

	/**
	 * Rooted at "info", so INFO_.AUTH_CONFIG_.ENABLED resolves to "info.authConfig.enabled".
	 */
	public static final AUTHENTICATION_MANAGER_INFO INFO_ =
		new AUTHENTICATION_MANAGER_INFO(INFO);
}
