/*
 * Builds property paths for guest integrity info; for objPath "p" the constructor yields
 * "p.dynamicType" and "p.enabled".
 */
package com.vmware.vim.constants.vim.vm;

public final class GUEST_INTEGRITY_INFO {
  public static final String TYPE_ = "VirtualMachineGuestIntegrityInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * Indicates whether guest integrity is enabled
   */
  public final String ENABLED;

  public GUEST_INTEGRITY_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.ENABLED = objPath + "." + "enabled";
  }
}
