/*
 * Defines the two string values for the license usage model, concurrent-user and named-user.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class LicenseConstants {
   public static class LicenseUsageModel {
      public static final String CONCURRENT_USER = "CONCURRENT_USER";
      public static final String NAMED_USER = "NAMED_USER";
   }
}
