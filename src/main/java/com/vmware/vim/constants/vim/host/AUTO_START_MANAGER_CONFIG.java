/*
 * Names an auto-start configuration and builds its paths from a base path. It hands extended paths
 * to two nested classes so that deeper properties chain on. The defaults object is rooted at
 * "….defaults" and the power-info object at "….powerInfo".
 */
package com.vmware.vim.constants.vim.host;

public final class AUTO_START_MANAGER_CONFIG {
	public static final String TYPE_ = "HostAutoStartManagerConfig";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public AUTO_START_MANAGER_CONFIG(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.DEFAULTS = basePath + ".defaults";
		this.DEFAULTS_ = new com.vmware.vim.constants.vim.host.AUTO_START_MANAGER_SYSTEM_DEFAULTS(basePath + ".defaults");
		this.POWER_INFO = basePath + ".powerInfo";
		// Besides the array path itself, two length paths are kept, one ending in "._length" and
		// one in ".length". Base "config" gives "config.powerInfo._length".
		this.POWER_INFO_LENGTH_ = basePath + ".powerInfo._length";
		this.POWER_INFO_LENGTH_PC = basePath + ".powerInfo.length";
		this.POWER_INFO_ = new com.vmware.vim.constants.vim.host.AUTO_START_MANAGER_AUTO_POWER_INFO(basePath + ".powerInfo");
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String DEFAULTS; // defaults

	public final AUTO_START_MANAGER_SYSTEM_DEFAULTS DEFAULTS_;

	public final String POWER_INFO; // powerInfo

	public final String POWER_INFO_LENGTH_; // powerInfo._length

	public final String POWER_INFO_LENGTH_PC; // powerInfo.length

	public final AUTO_START_MANAGER_AUTO_POWER_INFO POWER_INFO_;
}
