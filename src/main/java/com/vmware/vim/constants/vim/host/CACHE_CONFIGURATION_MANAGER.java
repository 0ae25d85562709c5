/*
 * Unlike the root-based classes here, every path is static and needs no root;
 * CACHE_CONFIGURATION_INFO_ is one shared instance whose fields read "cacheConfigurationInfo.key"
 * and "cacheConfigurationInfo.swapSize", next to two spellings of the array length path.
 */
package com.vmware.vim.constants.vim.host;

public final class CACHE_CONFIGURATION_MANAGER {
	public static final String NS_TYPE_ = "vim25:HostCacheConfigurationManager";
	public static final String TYPE_ = "HostCacheConfigurationManager";

	public static final String CACHE_CONFIGURATION_INFO = "cacheConfigurationInfo";
	public static final String CACHE_CONFIGURATION_INFO_LENGTH_ = "cacheConfigurationInfo._length";
	public static final String CACHE_CONFIGURATION_INFO_LENGTH_PC = "cacheConfigurationInfo.length";
	public static final CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_INFO CACHE_CONFIGURATION_INFO_ = new CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_INFO(
			"cacheConfigurationInfo");

}
