/*
 * Holds the HostConfigChange type names and one per-instance path, the root followed by
 * ".dynamicType".
 */
package com.vmware.vim.constants.vim.host;

public final class CONFIG_CHANGE {
	public static final String NS_TYPE_ = "vim25:HostConfigChange";
	public static final String TYPE_ = "HostConfigChange";

	public final String DYNAMIC_TYPE;


	public CONFIG_CHANGE(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

	}

}
