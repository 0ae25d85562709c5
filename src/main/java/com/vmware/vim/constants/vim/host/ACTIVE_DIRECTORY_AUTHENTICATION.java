/*
 * Holds the type name and the root "info" path for an Active Directory authentication object.
 * INFO_ expands that root into "info.dynamicType" and "info.enabled".
 */
package com.vmware.vim.constants.vim.host;

public final class ACTIVE_DIRECTORY_AUTHENTICATION {
	public static final String TYPE_ = "HostActiveDirectoryAuthentication";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	// Properties

	public static final String INFO = "info";

	public static final AUTHENTICATION_STORE_INFO INFO_ =
		new AUTHENTICATION_STORE_INFO(INFO);
}
