/*
 * Gives HostSystemSwapConfigurationHostLocalSwapOption two prefix-based path strings, DYNAMIC_TYPE
 * and KEY, plus static plain and vim25-qualified type names.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_SWAP_CONFIGURATION_HOST_LOCAL_SWAP_OPTION {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public static final String TYPE_ = "HostSystemSwapConfigurationHostLocalSwapOption";

  public static final String NS_TYPE_ = "vim25:HostSystemSwapConfigurationHostLocalSwapOption";

  public SYSTEM_SWAP_CONFIGURATION_HOST_LOCAL_SWAP_OPTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
  }
}
