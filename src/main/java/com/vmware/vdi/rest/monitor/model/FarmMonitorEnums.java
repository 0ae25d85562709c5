package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enums related to the Farm monitoring API
 *
 */

public interface FarmMonitorEnums {
  /**
   * Possible values for status of the Farm.
   */
  public enum FarmStatus {
      @ApiEnum("Farm is enabled and no servers are in WARNING or ERROR state. One or more server(s) may be " +
            "DISABLED (including the case where all of them are DISABLED).")
      OK,

      /**
       * A mix of known and unknown load preferences is enough on its own for WARNING, even when no
       * server is in WARNING or ERROR.
       */
      @ApiEnum("Farm is enabled. One or more of the following is true:\n"
        + "1) One or more server(s) is either in WARNING or ERROR (not exceeding the predefined threshold) state.\n"
        + "2) The RDS Servers in this Farm present a mix of both known and unknown load preferences.")
      WARNING,

      @ApiEnum("Farm is enabled. One or more server(s) (exceeding the predefined threshold) is in ERROR state, or, for "
            + "Automated Farms, there could be a provisioning error.")
      ERROR,

      @ApiEnum("Farm is disabled.")
      DISABLED
  }

  /**
   * Possible values for type of the Farm.
   */
  public enum FarmType {
    @ApiEnum("Automated Farm.")
    AUTOMATED,

    @ApiEnum("Manual farm.")
    MANUAL
  }

  /**
   * Possible values for source of the Farm.
   */
  public enum FarmSource {
    @ApiEnum("Linked clone share the same base image and use less storage space than full RDS Servers.")
    LINKED_CLONE,

    @ApiEnum("Instant clone engine uses vmfork technology to create the instant clones. These clones take much less time for "
            + "provisioning.")
    INSTANT_CLONE;

    /**
     * Get {@link FarmSource} from string value.
     * @param source the string value
     * @return the {@link FarmSource}
     */
    public static FarmSource getValueOf(String source) {
      // Maps provisioning engine names, not the constant names: "INSTANT_CLONE_ENGINE" gives
      // INSTANT_CLONE and "VIEW_COMPOSER" gives LINKED_CLONE. Matching is exact and
      // case-sensitive, and any other string, including "INSTANT_CLONE", returns null. A null
      // input throws NullPointerException from the string switch.
      switch (source) {
      case "INSTANT_CLONE_ENGINE":
         return INSTANT_CLONE;
      case "VIEW_COMPOSER":
         return LINKED_CLONE;
      default:
         return null;
      }
    }
  }

}
