/*
 * Holds the root paths for an authentication store object. INFO_ expands the "info" root into
 * "info.dynamicType" and "info.enabled".
 */
package com.vmware.vim.constants.vim.host;

public final class AUTHENTICATION_STORE {
	public static final String TYPE_ = "HostAuthenticationStore";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	// Properties

	public static final String INFO = "info";

	public static final AUTHENTICATION_STORE_INFO INFO_ =
		new AUTHENTICATION_STORE_INFO(INFO);
}
