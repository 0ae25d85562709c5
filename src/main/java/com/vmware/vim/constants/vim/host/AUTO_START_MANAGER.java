/*
 * Holds the root paths for an auto-start manager. CONFIG_ is built once from "config", so all its
 * paths begin with "config.".
 */
package com.vmware.vim.constants.vim.host;

public final class AUTO_START_MANAGER {
	public static final String TYPE_ = "HostAutoStartManager";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	// Properties

	public static final String CONFIG = "config";

	public static final AUTO_START_MANAGER_CONFIG CONFIG_ =
		new AUTO_START_MANAGER_CONFIG(CONFIG);
}
