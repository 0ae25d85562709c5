/*
 * The four RADIUS authentication types, PAP, CHAP, MSCHAP1 and MSCHAP2, held as string constants
 * whose values equal their names.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class RADIUSAuthenticatorConstants {

   public static class AuthenticationType {

      public static final String PAP = "PAP";

      public static final String CHAP = "CHAP";

      public static final String MSCHAP1 = "MSCHAP1";

      public static final String MSCHAP2 = "MSCHAP2";
   }
}
