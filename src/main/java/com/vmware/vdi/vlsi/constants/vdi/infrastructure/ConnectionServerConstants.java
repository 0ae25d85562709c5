/*
 * Holds string option values for connection-server settings: SAML and smart card support modes,
 * backup frequency and backup time units. Every value equals its field name. The nested classes
 * keep same-named values such as REQUIRED apart.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class ConnectionServerConstants {
   public static class SamlSupportOptions {
      /**
       * ENABLED and REQUIRED are deprecated, so new references draw a compiler warning, but they
       * stay defined so existing references still compile. The choices that are not deprecated are
       * DISABLED, MULTI_ENABLED and MULTI_REQUIRED.
       */
      @Deprecated
      public static final String ENABLED = "ENABLED";
      @Deprecated
      public static final String REQUIRED = "REQUIRED";
      public static final String DISABLED = "DISABLED";
      public static final String MULTI_ENABLED = "MULTI_ENABLED";
      public static final String MULTI_REQUIRED = "MULTI_REQUIRED";
   }

   public static class SmartCardSupportOptions {
      public static final String OPTIONAL = "OPTIONAL";
      public static final String REQUIRED = "REQUIRED";
      public static final String OFF = "OFF";
   }

    /**
     * As the names read, each value joins a count to a unit from BackupTimeUnits below, e.g.
     * HOUR_6 is 6 of HOUR. HOUR_0 is listed last.
     */
    public static class BackupFreqTimeValues {
        public static final String HOUR_1 = "HOUR_1";
        public static final String HOUR_6 = "HOUR_6";
        public static final String HOUR_12 = "HOUR_12";
        public static final String DAY_1 = "DAY_1";
        public static final String DAY_2 = "DAY_2";
        public static final String WEEK_1 = "WEEK_1";
        public static final String WEEK_2 = "WEEK_2";
        public static final String HOUR_0 = "HOUR_0"; // No backup will be performed when user chose this value.
    }
    public static class BackupTimeUnits {
        public static final String HOUR = "HOUR";
        public static final String DAY = "DAY";
        public static final String WEEK = "WEEK";
    }
}
