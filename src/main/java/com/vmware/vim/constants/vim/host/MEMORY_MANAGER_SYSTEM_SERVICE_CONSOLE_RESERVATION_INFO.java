/*
 * Produces property paths for a console-reservation info type from a PREFIX; MEMORY_MANAGER_SYSTEM
 * creates one with the root "consoleReservationInfo".
 */
package com.vmware.vim.constants.vim.host;

public final class MEMORY_MANAGER_SYSTEM_SERVICE_CONSOLE_RESERVATION_INFO {

  public static final String NS_TYPE_ =
      "vim25:ServiceConsoleReservationInfo";
  public static final String TYPE_ =
      "ServiceConsoleReservationInfo";

  public final String DYNAMIC_TYPE;
  public final String SERVICE_CONSOLE_RESERVED_CFG;
  public final String SERVICE_CONSOLE_RESERVED;
  public final String UNRESERVED;

  public MEMORY_MANAGER_SYSTEM_SERVICE_CONSOLE_RESERVATION_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    // These two names differ only by the Cfg suffix: for PREFIX "p" they give
    // "p.serviceConsoleReservedCfg" and "p.serviceConsoleReserved".
    SERVICE_CONSOLE_RESERVED_CFG = PREFIX + ".serviceConsoleReservedCfg";
    SERVICE_CONSOLE_RESERVED = PREFIX + ".serviceConsoleReserved";
    UNRESERVED = PREFIX + ".unreserved";
  }

}
