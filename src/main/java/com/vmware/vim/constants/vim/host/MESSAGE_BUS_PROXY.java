/*
 * Holds only the qualified and bare type names and has no instance paths.
 */
package com.vmware.vim.constants.vim.host;

public final class MESSAGE_BUS_PROXY {

  public static final String NS_TYPE_ = "vim25:MessageBusProxy";
  public static final String TYPE_ = "MessageBusProxy";

}
