/*
 * Holds the prefix-based DYNAMIC_TYPE and KEY paths for
 * HostSystemSwapConfigurationSystemSwapOption. SYSTEM_SWAP_CONFIGURATION nests one of these on its
 * option path.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_SWAP_CONFIGURATION_SYSTEM_SWAP_OPTION {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public static final String TYPE_ = "HostSystemSwapConfigurationSystemSwapOption";

  public static final String NS_TYPE_ = "vim25:HostSystemSwapConfigurationSystemSwapOption";

  public SYSTEM_SWAP_CONFIGURATION_SYSTEM_SWAP_OPTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
  }
}
