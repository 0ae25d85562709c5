/*
 * Builds HostCacheConfigurationSpec paths from a root: DYNAMIC_TYPE, DATASTORE and SWAP_SIZE are
 * the root plus ".dynamicType", ".datastore" and ".swapSize", so root "s" gives "s.datastore".
 */
package com.vmware.vim.constants.vim.host;

public final class CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_SPEC {
	public static final String NS_TYPE_ = "vim25:HostCacheConfigurationSpec";
	public static final String TYPE_ = "HostCacheConfigurationSpec";

	public final String DYNAMIC_TYPE;

	public final String DATASTORE;
	public final String SWAP_SIZE;

	public CACHE_CONFIGURATION_MANAGER_CACHE_CONFIGURATION_SPEC(
			final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		DATASTORE = root + ".datastore";
		SWAP_SIZE = root + ".swapSize";
	}

}
