/*
 * Connection state strings for View Composer health. Besides OK and ERROR there are MALFORMED_URL
 * and CERT_ERROR, and each value equals its name.
 */
package com.vmware.vdi.vlsi.constants.vdi.health;

public class ViewComposerHealthConstants {

   public static class ViewComposerConnectionState {
      public static final String OK                = "OK";
      public static final String ERROR             = "ERROR";
      public static final String MALFORMED_URL     = "MALFORMED_URL";
      public static final String CERT_ERROR        = "CERT_ERROR";
   }
}
