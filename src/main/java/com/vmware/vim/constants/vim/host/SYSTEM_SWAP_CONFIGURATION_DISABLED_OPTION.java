/*
 * Holds two path strings for HostSystemSwapConfigurationDisabledOption, the prefix plus
 * ".dynamicType" and ".key", with fixed type names in TYPE_ and NS_TYPE_.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_SWAP_CONFIGURATION_DISABLED_OPTION {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public static final String TYPE_ = "HostSystemSwapConfigurationDisabledOption";

  public static final String NS_TYPE_ = "vim25:HostSystemSwapConfigurationDisabledOption";

  public SYSTEM_SWAP_CONFIGURATION_DISABLED_OPTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
  }
}
