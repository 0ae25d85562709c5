/*
 * Turns a root into HostCacheConfigurationInfo paths; CACHE_CONFIGURATION_MANAGER creates its
 * static instance with root "cacheConfigurationInfo", giving KEY "cacheConfigurationInfo.key" and
 * SWAP_SIZE "cacheConfigurationInfo.swapSize".
 */
package com.vmware.vim.constants.vim.host;

public final class CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_INFO {
	public static final String NS_TYPE_ = "vim25:HostCacheConfigurationInfo";
	public static final String TYPE_ = "HostCacheConfigurationInfo";

	public final String DYNAMIC_TYPE;

	public final String KEY;
	public final String SWAP_SIZE;

	public CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_INFO(
			final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		KEY = root + ".key";
		SWAP_SIZE = root + ".swapSize";
	}

}
