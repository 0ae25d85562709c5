package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container for all "enums" used as parameters, response elements or fields of parameters or response elements
 * in the desktop monitoring API.
 */
public interface DesktopMonitorEnums {
  /**
   * Possible values for status of the desktop.
   */
  enum DesktopStatus {
      /**
       * OK still covers a desktop whose machines are all DISABLED; only a disabled desktop yields
       * DISABLED. WARNING and ERROR differ by whether the predefined threshold of machines in
       * ERROR is exceeded.
       */
      @ApiEnum("Desktop is enabled and no machines are in WARNING or ERROR state. One or more machine(s) may be " +
              "DISABLED (including the case where all of them are DISABLED).")
      OK,

      @ApiEnum("Desktop is enabled. One or more machine(s) is either in WARNING or ERROR (not exceeding the predefined threshold) state.")
      WARNING,

      @ApiEnum("Desktop is enabled. One or more machine(s) (exceeding the predefined threshold) is in ERROR state, or, for Automated Desktops, " +
              "there could be a provisioning error.")
      ERROR,

      @ApiEnum("Desktop is disabled.")
      DISABLED
  }
}
