/*
 * Scope strings (LOCAL or GLOBAL) and target type strings (APPLICATION or DESKTOP) for URL
 * redirection, each value equal to its field name.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class URLRedirectionConstants {

   public static class Scope {
      public static final String LOCAL = "LOCAL";
      public static final String GLOBAL = "GLOBAL";
   }

   public static class Type {
      public static final String APPLICATION = "APPLICATION";
      public static final String DESKTOP = "DESKTOP";
   }
}
