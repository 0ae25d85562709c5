/*
 * Carries only the namespaced and plain type names and defines no property paths.
 */
package com.vmware.vim.constants.vim;

public final class VASA_VVOL_MANAGER {
  public static final String NS_TYPE_ = "vim25:VasaVvolManager";
  public static final String TYPE_ = "VasaVvolManager";

}
