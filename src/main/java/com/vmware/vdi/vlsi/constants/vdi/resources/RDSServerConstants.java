/*
 * Defines string values for RDS server status, load preference and session limit type, and every
 * value equals its field name.
 */
package com.vmware.vdi.vlsi.constants.vdi.resources;

public class RDSServerConstants {
   public static class RDSServerStatusValues {
      public static final String OK = "OK";
      public static final String WARNING = "WARNING";
      public static final String ERROR = "ERROR";
      public static final String DISABLED = "DISABLED";
   }

   /**
    * The values are listed from BLOCK to LIGHT with UNKNOWN last, but nothing here gives them a
    * numeric rank.
    */
   public static class RDSServerLoadPreferenceValues {
      public static final String BLOCK = "BLOCK";
      public static final String HEAVY = "HEAVY";
      public static final String NORMAL = "NORMAL";
      public static final String LIGHT = "LIGHT";
      public static final String UNKNOWN = "UNKNOWN";
   }

   /**
    * UNCONFIGURED is added beyond the UNLIMITED and LIMITED pair that the farm session groups
    * hold.
    */
   public static class RDSServerMaxSessionsType {
      public static final String UNLIMITED = "UNLIMITED";
      public static final String LIMITED = "LIMITED";
      public static final String UNCONFIGURED = "UNCONFIGURED";
   }
}
