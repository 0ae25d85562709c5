/*
 * Builds path strings for HostSystemSwapConfiguration from a constructor prefix. The option
 * property gets a plain path, two length paths and a nested
 * SYSTEM_SWAP_CONFIGURATION_SYSTEM_SWAP_OPTION built on the plain path.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_SWAP_CONFIGURATION {
  public final String DYNAMIC_TYPE;

  public final String OPTION;

  public final String OPTION_LENGTH_;

  public final String OPTION_LENGTH_PC;

  public final SYSTEM_SWAP_CONFIGURATION_SYSTEM_SWAP_OPTION OPTION_;

  public static final String TYPE_ = "HostSystemSwapConfiguration";

  public static final String NS_TYPE_ = "vim25:HostSystemSwapConfiguration";

  public SYSTEM_SWAP_CONFIGURATION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    OPTION = prefix + ".option";
    OPTION_LENGTH_ = prefix + ".option._length";
    OPTION_LENGTH_PC = prefix + ".option.length";
    // For prefix "c", the nested object's KEY becomes "c.option.key".
    OPTION_ = new SYSTEM_SWAP_CONFIGURATION_SYSTEM_SWAP_OPTION(prefix + ".option");
  }
}
