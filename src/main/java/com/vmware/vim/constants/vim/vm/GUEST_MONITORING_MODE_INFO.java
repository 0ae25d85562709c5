/*
 * Builds property-path strings for guest monitoring mode settings by joining the constructor's
 * objPath with each property name.
 */
package com.vmware.vim.constants.vim.vm;

public final class GUEST_MONITORING_MODE_INFO {
  public static final String TYPE_ = "VirtualMachineGuestMonitoringModeInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * GMM file setting.
   */
  public final String GMM_FILE;
  /**
   * GMM appliance setting.
   */
  public final String GMM_APPLIANCE;

  /**
   * No field is a nested object, so each path sits one level below objPath, e.g. "m" gives
   * "m.gmmFile".
   */
  public GUEST_MONITORING_MODE_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.GMM_FILE = objPath + "." + "gmmFile";
    this.GMM_APPLIANCE = objPath + "." + "gmmAppliance";
  }
}
