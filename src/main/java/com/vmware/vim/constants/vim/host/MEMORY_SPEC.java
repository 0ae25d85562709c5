/*
 * Builds two property paths from a PREFIX: for "h", DYNAMIC_TYPE is "h.dynamicType" and
 * SERVICE_CONSOLE_RESERVATION is "h.serviceConsoleReservation".
 */
package com.vmware.vim.constants.vim.host;

public final class MEMORY_SPEC {

  public static final String NS_TYPE_ = "vim25:HostMemorySpec";
  public static final String TYPE_ = "HostMemorySpec";

  public final String DYNAMIC_TYPE;
  public final String SERVICE_CONSOLE_RESERVATION;

  /**
   * Nothing is shared between instances.
   */
  public MEMORY_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    SERVICE_CONSOLE_RESERVATION = PREFIX + ".serviceConsoleReservation";
  }

}
