/*
 * String constants, in nested static classes, for Connection Server settings: backup time units
 * and frequencies, smart card and SAML support options, and IP mode. Each value is a compile-time
 * constant, so callers hold their own copies of it.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class ConnectionServerConstants {

   public static class BackupTimeUnits {
      public static final String HOUR = "HOUR";
      public static final String DAY = "DAY";
      public static final String WEEK = "WEEK";
   }

   public static class BackupFreqTimeValues {
      public static final String HOUR_1 = "HOUR_1";
      public static final String HOUR_6 = "HOUR_6";
      public static final String HOUR_12 = "HOUR_12";
      public static final String DAY_1 = "DAY_1";
      public static final String DAY_2 = "DAY_2";
      public static final String WEEK_1 = "WEEK_1";
      public static final String WEEK_2 = "WEEK_2";
      /**
       * HOUR_0 follows WEEK_2 rather than sitting with the other hour values.
       */
      public static final String HOUR_0 = "HOUR_0";
   }

   public static class SmartCardSupportOptions {
      public static final String OPTIONAL = "OPTIONAL";
      public static final String REQUIRED = "REQUIRED";
      public static final String OFF = "OFF";
   }

   public static class SamlSupportOptions {
      /**
       * ENABLED and REQUIRED are marked deprecated, so code that uses them gets compiler warnings.
       * The MULTI_ values beside them are separate strings.
       */
      @Deprecated
      public static final String ENABLED = "ENABLED";
      @Deprecated
      public static final String REQUIRED = "REQUIRED";
      public static final String MULTI_ENABLED = "MULTI_ENABLED";
      public static final String DISABLED = "DISABLED";
      public static final String MULTI_REQUIRED = "MULTI_REQUIRED";
   }
   public static class ConnectionServerIPMode {
      /**
       * These values use mixed case, "IPv4" and "IPv6", not the field names IP_V4 and IP_V6, so a
       * case-sensitive match needs these exact strings.
       */
      public static final String IP_V4 = "IPv4" ;
      public static final String IP_V6 = "IPv6" ;
   }

}
