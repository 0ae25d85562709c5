/*
 * Joins the constructor prefix with ".dynamicType" and ".key" to give the two path strings of
 * HostSystemSwapConfigurationHostCacheOption. The static type names do not use the prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_SWAP_CONFIGURATION_HOST_CACHE_OPTION {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public static final String TYPE_ = "HostSystemSwapConfigurationHostCacheOption";

  public static final String NS_TYPE_ = "vim25:HostSystemSwapConfigurationHostCacheOption";

  public SYSTEM_SWAP_CONFIGURATION_HOST_CACHE_OPTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
  }
}
