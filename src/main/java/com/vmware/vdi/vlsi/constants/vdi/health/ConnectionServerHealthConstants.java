/*
 * Three status strings for Connection Server health, OK, NOT_RESPONDING and UNKNOWN, each held as
 * a compile-time constant.
 */
package com.vmware.vdi.vlsi.constants.vdi.health;

public class ConnectionServerHealthConstants {

   public static class ConnectionServerStatus {
      public static final String OK                      = "OK";
      public static final String NOT_RESPONDING          = "NOT_RESPONDING";
      public static final String UNKNOWN                 = "UNKNOWN";
   }

}
