package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class LicenseConstants {

   /**
    * Declared RED, GREEN, YELLOW, so declaration order does not follow severity.
    */
   public static class LicenseHealth {

      /**
       * License Health is RED
       */
      public static final String RED    = "RED";

      /**
       * License Health is GREEN
       */
      public static final String GREEN  = "GREEN";

      /**
       * License Health is YELLOW
       */
      public static final String YELLOW = "YELLOW";
   }

   /**
    * DEFAULT is a mode value of its own, not the absence of one.
    */
   public static class LicenseMode {

      public static final String DEFAULT         = "DEFAULT";

      public static final String SUBSCRIPTION    = "SUBSCRIPTION";

      public static final String PERPETUAL_ONLY  = "PERPETUAL_ONLY";
   }

   public static class LicenseUsageModel {

      /**
       * Concurrent user license usage model
       */
      public static final String CONCURRENT_USER = "CONCURRENT_USER";

      /**
       * Named user license usage model
       */
      public static final String NAMED_USER      = "NAMED_USER";
   }
}
